/*
 * Binds buyer rows for a sales detail list: a circle-cropped user image, name, mobile number,
 * purchase time, order number, and the order type with the quantity bought. The adapter starts
 * with an empty list, and the rows come later through the base adapter.
 */
package com.lorvitix.androidneighborgroup.ui.home.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.home.bean.RiceStockDetailBean;

import java.util.ArrayList;
import java.util.List;

public class RiceSellDetailAdapter extends BaseQuickAdapter<RiceStockDetailBean.InfoBean.ListBean, BaseViewHolder> {


    public RiceSellDetailAdapter() {
        this(R.layout.item_card_sell_detail,new ArrayList<>());
    }

    public RiceSellDetailAdapter(int layoutResId, List<RiceStockDetailBean.InfoBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RiceStockDetailBean.InfoBean.ListBean item) {
        // `circleCrop` rounds the user image, and `thumbnail(0.8f)` shows a 0.8-scale preview
        // first.
        Glide.with(mContext)
                .load(item.getLitpic())
                .thumbnail(0.8f)
                .circleCrop()
                .into((ImageView) helper.itemView.findViewById(R.id.userIv));
        helper.setText(R.id.userNameTv,item.getName());
        helper.setText(R.id.phoneTv,item.getMobile());
        helper.setText(R.id.orderTimeTv,"购买时间：" +item.getBuyTime());
        helper.setText(R.id.orderSnTv,"订单号：" +item.getOrderNo());
        helper.setText(R.id.orderTypeTv,"订单类型："+item.getOrderType() +"\u2000购买数量："  + item.getNumber());
    }
}
