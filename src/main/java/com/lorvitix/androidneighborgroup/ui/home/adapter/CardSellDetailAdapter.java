/*
 * Binds one purchase record per row of a card-sales detail list: the buyer's avatar is loaded as a
 * circle, name and phone are shown as given, and purchase time, batch number, order type and
 * quantity follow fixed Chinese labels.
 */
package com.lorvitix.androidneighborgroup.ui.home.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.home.bean.CardStockDetailBean;

import java.util.ArrayList;
import java.util.List;

public class CardSellDetailAdapter extends BaseQuickAdapter<CardStockDetailBean.DataBean.ListBean, BaseViewHolder> {
    public CardSellDetailAdapter() {
        this(R.layout.item_card_sell_detail, new ArrayList<>());
    }

    public CardSellDetailAdapter(int layoutResId, List<CardStockDetailBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CardStockDetailBean.DataBean.ListBean item) {
        // thumbnail(0.8f) has Glide show the same image at 80% of the target size first, and
        // circleCrop crops the result to a circle.
        Glide.with(mContext).load(item.getAvatar())
                .thumbnail(0.8f)
                .circleCrop()
                .into((ImageView) helper.itemView.findViewById(R.id.userIv));
        helper.setText(R.id.userNameTv,item.getNickname());
        helper.setText(R.id.phoneTv,item.getPhone());
        helper.setText(R.id.orderTimeTv,"购买时间："+item.getC_time());
        helper.setText(R.id.orderSnTv,"订单号："+item.getBatch_no());
        helper.setText(R.id.orderTypeTv,"订单类型："+item.getType_msg()+"\u2000"+"购买数量："+item.getNum());
    }
}
