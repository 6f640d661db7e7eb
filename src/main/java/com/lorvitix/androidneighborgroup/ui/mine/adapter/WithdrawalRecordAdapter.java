/*
 * Lists withdrawal record items, one row per item, showing the bank info as the title, then the
 * creation time, a status text and the amount, each taken from the item as stored.
 */
package com.lorvitix.androidneighborgroup.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.mine.bean.WithdrawalRecordBean;

import java.util.ArrayList;
import java.util.List;

public class WithdrawalRecordAdapter extends BaseQuickAdapter<WithdrawalRecordBean.DataBean.ItemBean, BaseViewHolder> {

    public WithdrawalRecordAdapter() {
        // Starts from an empty mutable list; items are handed over later through the base adapter.
        this(R.layout.item_withdrawal_record, new ArrayList<>());
    }

    public WithdrawalRecordAdapter(int layoutResId, List<WithdrawalRecordBean.DataBean.ItemBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, WithdrawalRecordBean.DataBean.ItemBean item) {
        helper.setText(R.id.titleTv,  item.getBank_info());
        helper.setText(R.id.timeTv, item.getCreate_time());
        // The status comes from the item's ready-made wording, so no mapping from a status code
        // happens here.
        helper.setText(R.id.statusTv, item.getStatus_word());
        helper.setText(R.id.moneyTv, item.getAmount());

    }
}
