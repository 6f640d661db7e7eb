/*
 * Binds each income detail entry onto item_income_detail. It fills four text views with the name,
 * the time and order number behind fixed labels, and the amount behind a ¥ sign.
 */
package com.lorvitix.androidneighborgroup.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.mine.bean.IncomeDetailBean;

import java.util.ArrayList;
import java.util.List;

public class IncomeDetailAdapter extends BaseQuickAdapter<IncomeDetailBean.DataBean.ListBean, BaseViewHolder> {
    public IncomeDetailAdapter() {
        // Starts with an empty mutable list; rows are added later through the adapter's data
        // methods.
        this(R.layout.item_income_detail, new ArrayList<>());
    }

    public IncomeDetailAdapter(int layoutResId, List<IncomeDetailBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomeDetailBean.DataBean.ListBean item) {
        helper.setText(R.id.titleTv, item.getName());
        helper.setText(R.id.timeTv, "时间：" + item.getTime());
        helper.setText(R.id.orderSnTv, "订单号：" + item.getOrderNo());
        helper.setText(R.id.incomeMoneyTv, "¥" + item.getAmount());
    }
}
