/*
 * Binds profit summary entries to the profit row layout, the same layout ComeAdapter uses, filling
 * four text fields per entry.
 */
package com.lorvitix.androidneighborgroup.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.mine.bean.ProfitListBean;

import java.util.ArrayList;
import java.util.List;

public class ProFitAdapter extends BaseQuickAdapter<ProfitListBean.DataBean, BaseViewHolder> {

    public ProFitAdapter() {
        this(R.layout.item_profit, new ArrayList<>());
    }

    public ProFitAdapter(int layoutResId, List<ProfitListBean.DataBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ProfitListBean.DataBean item) {
        // The profit value goes into the name field and the money field shows use_out; the count
        // and the income total carry their labels as prefixes.
        helper.setText(R.id.tv_name, "" + item.getProfit())
                .setText(R.id.tv_number, "收益笔数：" + item.getIncome_total())
                .setText(R.id.tv_money, "" + (item.getUse_out()))
                .setText(R.id.tv_allmoney, "收益总额：" + item.getIncome());
    }
}
