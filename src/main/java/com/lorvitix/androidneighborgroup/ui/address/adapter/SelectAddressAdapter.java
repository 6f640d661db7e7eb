/*
 * Shows a list of AddressBean.DataBean entries, one row per entry, with the entry's name as the
 * row text.
 */
package com.lorvitix.androidneighborgroup.ui.address.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.address.bean.AddressBean;

import java.util.List;

public class SelectAddressAdapter extends BaseQuickAdapter<AddressBean.DataBean, BaseViewHolder> {
    public SelectAddressAdapter(List<AddressBean.DataBean> data ) {
        super(R.layout.item_select_address, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean.DataBean item) {
        TextView tv_address = helper.getView(R.id.tv_address);

        tv_address.setText(item.getName());
    }

}
