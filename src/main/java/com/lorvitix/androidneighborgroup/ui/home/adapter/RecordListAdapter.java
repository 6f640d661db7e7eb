/*
 * Binds activation record rows. Each row shows the recipient, the mobile number, the count and the
 * activation time. The adapter starts with an empty list, and records are supplied later through
 * the base adapter.
 */
package com.lorvitix.androidneighborgroup.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.home.bean.NwListBean;

import java.util.ArrayList;
import java.util.List;

public class RecordListAdapter extends BaseQuickAdapter<NwListBean.DataDTO, BaseViewHolder> {
    public RecordListAdapter() {
        this(R.layout.record_item_layout,new ArrayList<>());
    }

    public RecordListAdapter(int layoutResId, List<NwListBean.DataDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NwListBean.DataDTO item) {
        // Each `setText` returns the helper, so the four bindings form one chain on the same row.
        helper.setText(R.id.record_item_tvname,item.getToUser())
                .setText(R.id.record_item_tvsbname,item.getMobile())
                .setText(R.id.record_item_tvnum,item.getNum())
                .setText(R.id.record_item_tvtime,item.getActivateTime());
    }
}
