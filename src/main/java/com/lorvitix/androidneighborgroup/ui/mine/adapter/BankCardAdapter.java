/*
 * Binds bank-card rows whose look depends only on a flag set once, so every row of one adapter
 * shares the same background.
 */
package com.lorvitix.androidneighborgroup.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvitix.androidneighborgroup.R;

import java.util.ArrayList;
import java.util.List;

public class BankCardAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private boolean isPersonalCard;

    public BankCardAdapter(boolean isPersonalCard) {
        this(R.layout.item_bank_card, new ArrayList<>());
        this.isPersonalCard = isPersonalCard;
    }

    public BankCardAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        // The personal drawable is used when the flag is true and the public one otherwise; built
        // through the two-argument constructor, the flag stays false, so rows get the public
        // background.
        helper.setBackgroundRes(R.id.bgRl, isPersonalCard ? R.drawable.icon_card_personal : R.drawable.icon_card_public);
    }
}
