/*
 * Holds string items for the outgoings-record row layout and starts from an empty list.
 */
package com.lorvitix.androidneighborgroup.ui.mine.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvitix.androidneighborgroup.R;

import java.util.ArrayList;
import java.util.List;

public class OutgoingsRecordAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public OutgoingsRecordAdapter() {
        // A fresh mutable list is passed so the base adapter can later take added or replaced
        // rows.
        this(R.layout.item_outgoings_record, new ArrayList<>());
    }

    public OutgoingsRecordAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_orderSn = helper.getView(R.id.tv_orderSn);
        TextView tv_pay = helper.getView(R.id.tv_pay);


    }
}
