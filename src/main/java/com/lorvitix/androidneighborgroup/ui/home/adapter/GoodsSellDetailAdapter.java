/*
 * Fills each row of a stock-movement detail list with the purchase time, order number, goods count
 * and order amount, each with a fixed Chinese label. The count is drawn in the shared display
 * typeface. The `type` given to the constructor labels every row of the adapter alike as a stock
 * decrease or an increase.
 */
package com.lorvitix.androidneighborgroup.ui.home.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.home.bean.GoodsStockDetailBean;
import com.lorvitix.androidneighborgroup.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class GoodsSellDetailAdapter extends BaseQuickAdapter<GoodsStockDetailBean.DataBean.ListBean, BaseViewHolder> {

    // 2 减少库存，其他 增加库存
    private int type;


    public GoodsSellDetailAdapter(int type) {
        this(R.layout.item_goods_sell_detail,new ArrayList<>());
        // `type` is set after the delegating `this(...)` call, because that call must come first.
        // An adapter built with the two-argument constructor keeps `type` at 0 and so labels every
        // row "增加库存".
        this.type = type;
    }

    public GoodsSellDetailAdapter(int layoutResId, List<GoodsStockDetailBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsStockDetailBean.DataBean.ListBean item) {
        helper.setText(R.id.buyTimeTv,"购买时间：" + item.getC_time());
        helper.setText(R.id.orderSnTv,"订单号：" + item.getOrder_sn());
        helper.setText(R.id.stockNumTv, item.getGoods_num());
        helper.setText(R.id.priceTv,"订单金额：¥" +item.getOrder_goods_price());
        // The typeface is set on every bind, so a recycled row view also gets it.
        Utils.setDisplayTextTypeface(mContext, (TextView) helper.itemView.findViewById(R.id.stockNumTv));

        // 2 减少库存，其他 增加库存
        if (type == 2) helper.setText(R.id.desTv,"减少库存");
        else  helper.setText(R.id.desTv,"增加库存");

    }
}
