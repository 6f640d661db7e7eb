/*
 * Lists the goods whose stock an order submission changed. Each row shows the goods image with the
 * YsGlideRoundTransform transform, the name, the added quantity and the resulting stock, with both
 * numbers in the display typeface. Unlike the sibling adapters, it has no empty-list constructor,
 * so the caller must supply the stock-flow list when creating it.
 */
package com.lorvitix.androidneighborgroup.ui.home.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baselib.utils.glide.YsGlideRoundTransform;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.home.bean.SubmitOrderBean;
import com.lorvitix.androidneighborgroup.util.Utils;

import java.util.List;

public class OnlineStockGoodsAdapter extends BaseQuickAdapter<SubmitOrderBean.DataBean.StockFlowBean, BaseViewHolder> {


    /**
     * The caller's list is passed straight to the base adapter as its data, with
     * `item_online_stock` as the row layout.
     */
    public OnlineStockGoodsAdapter(List<SubmitOrderBean.DataBean.StockFlowBean> mDatas) {
        this(R.layout.item_online_stock,mDatas);
    }

    public OnlineStockGoodsAdapter(int layoutResId, List<SubmitOrderBean.DataBean.StockFlowBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubmitOrderBean.DataBean.StockFlowBean item) {

        Utils.setDisplayTextTypeface(mContext, (TextView) helper.itemView.findViewById(R.id.addStockNumTv));
        Utils.setDisplayTextTypeface(mContext, (TextView) helper.itemView.findViewById(R.id.nowStockNumTv));

        Glide.with(mContext)
                .load(item.getMall_img())
                .thumbnail(0.8f)
                .transform(new YsGlideRoundTransform(mContext, 5))
                .into((ImageView) helper.itemView.findViewById(R.id.goodsIv));
        helper.setText(R.id.goodsNameTv, item.getMall_name());
        // `addStockNumTv` gets the number added by this flow, and `nowStockNumTv` gets the stock
        // after it.
        helper.setText(R.id.addStockNumTv, item.getNumber());
        helper.setText(R.id.nowStockNumTv, item.getNow_stock_number());
    }
}
