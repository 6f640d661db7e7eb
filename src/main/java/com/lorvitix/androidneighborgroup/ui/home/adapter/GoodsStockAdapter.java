/*
 * Shows one row per consignment goods item: its image, loaded by Glide with the
 * YsGlideRoundTransform transform, its name, and two stock figures. The remaining-stock and
 * stock-flow views get the display typeface before their text is set. The adapter starts with an
 * empty list, and rows appear once data is handed to the base adapter.
 */
package com.lorvitix.androidneighborgroup.ui.home.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baselib.utils.glide.YsGlideRoundTransform;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.home.bean.ConsignmentGoodsStockBean;
import com.lorvitix.androidneighborgroup.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class GoodsStockAdapter extends BaseQuickAdapter<ConsignmentGoodsStockBean.DataBean.ListBean, BaseViewHolder> {


    public GoodsStockAdapter() {
        this(R.layout.item_goods_stock,new ArrayList<>());
    }

    public GoodsStockAdapter(int layoutResId, List<ConsignmentGoodsStockBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConsignmentGoodsStockBean.DataBean.ListBean item) {

        // `thumbnail(0.8f)` makes Glide first show a copy at 0.8 of the target size, then the full
        // image. The `ImageView` is found on each bind rather than cached.
        Glide.with(mContext)
                .load(item.getMall_img())
                .thumbnail(0.8f)
                .transform(new YsGlideRoundTransform(mContext, 5))
                .into((ImageView) helper.itemView.findViewById(R.id.goodsIv));
        helper.setText(R.id.goodsNameTv,item.getMall_name());
        Utils.setDisplayTextTypeface(mContext, (TextView) helper.itemView.findViewById(R.id.stockRemainedTv));
        Utils.setDisplayTextTypeface(mContext, (TextView) helper.itemView.findViewById(R.id.stockTotalTv));

        helper.setText(R.id.stockRemainedTv,item.getStock_number());
        // The field labelled as the total is filled from `getStock_flow`, not from a separate
        // total value.
        helper.setText(R.id.stockTotalTv ,item.getStock_flow());
    }
}
