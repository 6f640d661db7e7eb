/*
 * Shows recharge records: each entry's time, order number, amount paid and total quota are written
 * into four TextViews of the recharge record row.
 */
package com.lorvitix.androidneighborgroup.ui.mine.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.mine.bean.RechargeListBean;

import java.util.ArrayList;
import java.util.List;

public class RechargeRecordAdapter extends BaseQuickAdapter<RechargeListBean.DataBean, BaseViewHolder> {

    public RechargeRecordAdapter() {
        this(R.layout.item_recharge_record, new ArrayList<>());
    }


    public RechargeRecordAdapter(int layoutResId, List<RechargeListBean.DataBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, RechargeListBean.DataBean item) {
        // The views are fetched through the holder, which caches its lookups, and then set
        // directly rather than through helper.setText.
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_orderSn = helper.getView(R.id.tv_orderSn);
        TextView tv_pay = helper.getView(R.id.tv_pay);
        TextView tv_income = helper.getView(R.id.tv_income);

        tv_time.setText("时间:" + item.getC_time());
        tv_orderSn.setText("订单号:" + item.getOrder_no());
        // The pay price and the total quota both get the yuan sign prefixed and are printed as
        // stored, with no rounding or formatting.
        tv_pay.setText("¥" + item.getPay_price());
        tv_income.setText("¥" + item.getTotal_quota());

    }
}
