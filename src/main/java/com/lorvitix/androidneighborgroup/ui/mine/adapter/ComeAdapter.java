/*
 * Fills each row of the shared profit row layout from a ComeBean entry, showing the buyer's name
 * with mobile, the amount, the order time and the order number.
 */
package com.lorvitix.androidneighborgroup.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.mine.bean.ComeBean;

import java.util.ArrayList;
import java.util.List;

public class ComeAdapter extends BaseQuickAdapter<ComeBean.DataBean, BaseViewHolder> {

    public ComeAdapter() {
        this(R.layout.item_profit, new ArrayList<>());
    }

    public ComeAdapter(int layoutResId, List<ComeBean.DataBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ComeBean.DataBean item) {
        // The leading empty string makes every part a string concatenation, so name A with mobile
        // 123 shows as A(123), and a null field prints as the text null.
        helper.setText(R.id.tv_name, "" + item.getF_name() + "(" + item.getF_mobile() + ")")
                .setText(R.id.tv_money, "" + (item.getAmount()))
                .setText(R.id.tv_date, "下单时间：" + item.getCreate_time())
                .setText(R.id.tv_odd, "订单编号：" + item.getOrder_no());

    }

}
