/*
 * Lists retail card orders from ComeBean entries, showing the name, order time, order number and
 * amount.
 */
package com.lorvitix.androidneighborgroup.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.mine.bean.ComeBean;

public class RetailCardListAdapter extends BaseQuickAdapter<ComeBean.DataBean, BaseViewHolder> {

    public RetailCardListAdapter() {
        // Uses the base adapter's layout-only constructor, so no initial data list is given here.
        super(R.layout.item_retailcardlist);
    }

    @Override
    protected void convert(BaseViewHolder helper, ComeBean.DataBean item) {
        helper.setText(R.id.tv_name, item.getF_name());
        helper.setText(R.id.tv_date, "下单时间：" + item.getCreate_time());
        helper.setText(R.id.tv_odd, item.getOrder_no());
        // The amount is passed as text directly, with no label or prefix added.
        helper.setText(R.id.tv_money, item.getAmount());
    }
}
