/*
 * Shows the home page's inventory goods. Each row has the product image with the
 * YsGlideRoundTransform transform, the product name, and the stock number in the display typeface.
 * It starts from an empty list, and later data replaces that list through the base adapter's
 * methods.
 */
package com.lorvitix.androidneighborgroup.ui.home.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baselib.utils.glide.YsGlideRoundTransform;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.home.bean.HomeIndexBean;
import com.lorvitix.androidneighborgroup.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class HomeInventoryAdapter  extends BaseQuickAdapter<HomeIndexBean.DataBean.GoodsBean, BaseViewHolder> {


    public HomeInventoryAdapter() {
        this(R.layout.item_home_inventory, new ArrayList<>());
    }

    public HomeInventoryAdapter(int layoutResId, List<HomeIndexBean.DataBean.GoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeIndexBean.DataBean.GoodsBean item) {
        // The typeface is applied before the stock text is set and repeated on each bind, so a
        // recycled view keeps the same font.
        Utils.setDisplayTextTypeface(mContext, (TextView) helper.itemView.findViewById(R.id.tvInventory));
        Glide.with(mContext)
                .load(item.getMallImg())
                .thumbnail(0.8f)
                .transform(new YsGlideRoundTransform( mContext,5))
                .into((ImageView) helper.itemView.findViewById(R.id.goodsIv));
        helper.setText(R.id.goodsNameTv, item.getMallName());
        // The stock number goes into `tvInventory`, the same view that got the display typeface
        // above.
        helper.setText(R.id.tvInventory, item.getStockNumber());
    }
}
