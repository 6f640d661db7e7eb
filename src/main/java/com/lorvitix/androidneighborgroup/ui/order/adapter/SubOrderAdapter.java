/*
 * Binds one sub order row inside an order: a rounded goods image loaded with Glide, the name,
 * quantity and price, and two operation buttons. The buttons' visibility depends on the sub
 * order's goods status and type. Both buttons are registered as child clicks, which OrderAdapter's
 * listener routes to the logistics or goods stock screen.
 */
package com.lorvitix.androidneighborgroup.ui.order.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baselib.utils.glide.YsGlideRoundTransform;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.order.bean.OrderBean;

import java.util.List;

public class SubOrderAdapter extends BaseQuickAdapter<OrderBean.DataBean.ItemBean.SubOrderBean, BaseViewHolder> {
    /**
     * orderType and order_status are set only by the three-argument constructor; the two-argument
     * one leaves both at 0.
     */
    private int orderType;
    // 订单状态
    private int order_status;

    public SubOrderAdapter(@Nullable List<OrderBean.DataBean.ItemBean.SubOrderBean> data, int orderType, int order_status) {
        this(R.layout.item_order_sub, data);
        this.orderType = orderType;
        this.order_status = order_status;
    }

    public SubOrderAdapter(int layoutResId, @Nullable List<OrderBean.DataBean.ItemBean.SubOrderBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean.DataBean.ItemBean.SubOrderBean item) {
        Glide.with(mContext)
                .load(item.getGoods_img())
                .thumbnail(0.8f)
                .transform(new YsGlideRoundTransform(mContext, 5))
                .into((ImageView) helper.itemView.findViewById(R.id.goodsIv));
        helper.setText(R.id.goodsNameTv, item.getGoods_name());
        helper.setText(R.id.goodsInfoTv, "规格：x" + item.getGoods_num() + "　¥" + item.getGoods_price());
        // 没有发货的订单不显示
        if (item.getOrder_goods_status() <= 0 || item.getType() == 2) {
            helper.getView(R.id.operateTv).setVisibility(View.GONE);
        }
        // The second button stays visible only when the goods status is exactly 3; status 2, for
        // example, hides it.
        if (item.getOrder_goods_status() != 3) {
            helper.getView(R.id.operateTvs).setVisibility(View.GONE);
        }
        helper.addOnClickListener(R.id.operateTv);
        helper.addOnClickListener(R.id.operateTvs);
    }
}
