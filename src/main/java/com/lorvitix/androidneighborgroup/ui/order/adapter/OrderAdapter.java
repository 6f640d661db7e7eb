/*
 * Binds each order to an item_order row and nests a SubOrderAdapter for its sub orders in the
 * row's own RecyclerView. The item's fold flag limits that nested list to the first two sub
 * orders. The copy, fold and confirm-receive views are registered as child clicks for the listener
 * attached to this adapter. Buttons on the nested rows are handled here, opening the logistics or
 * goods stock screen through ARouter.
 */
package com.lorvitix.androidneighborgroup.ui.order.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.home.bean.ConsignmentGoodsStockBean;
import com.lorvitix.androidneighborgroup.ui.order.bean.OrderBean;

import java.util.ArrayList;
import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<OrderBean.DataBean.ItemBean, BaseViewHolder> {
    public OrderAdapter() {
        this(R.layout.item_order, new ArrayList());
    }

    public OrderAdapter(int layoutResId, @Nullable List<OrderBean.DataBean.ItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean.DataBean.ItemBean item) {
        helper.addOnClickListener(R.id.copyTv);
        RecyclerView childRv = helper.itemView.findViewById(R.id.subOrderListRv);
        // When folded, only the first two sub orders are shown
        List<OrderBean.DataBean.ItemBean.SubOrderBean> list;
        // subList returns a view of the sub order list, not a copy; with five sub orders and the
        // flag set, only the items at index 0 and 1 are passed on.
        if (item.isFold() && item.getSub_order().size() > 2) {
            list = item.getSub_order().subList(0, 2);
        } else {
            list = item.getSub_order();
        }
        // A new nested adapter is built on every bind, carrying this order's type and goods
        // status, so the nested list matches the order now bound to a possibly recycled row.
        SubOrderAdapter subOrderAdapter = new SubOrderAdapter(list, item.getType(), item.getOrder_goods_status());
        subOrderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // position indexes the nested adapter's own data, which may be the two-item folded
            // view.
            OrderBean.DataBean.ItemBean.SubOrderBean subOrderBean = (OrderBean.DataBean.ItemBean.SubOrderBean) adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.operateTv:
                    // greenChannel skips ARouter interceptors; the logistics screen receives both
                    // the whole parcelable sub order and its local sub order number.
                    ARouter.getInstance()
                            .build("/main/OrderLogisticsActivity")
                            .withParcelable("subOrderBean", subOrderBean)
                            .withString("local_sub_order_sn", subOrderBean.getLocal_sub_order_sn())
                            .greenChannel()
                            .navigation();
                    break;
                case R.id.operateTvs:
                    // Maps the sub order onto a ConsignmentGoodsStockBean list item, using the
                    // goods SKU id as the stock id, because the goods stock screen is handed that
                    // type under the key item.
                    ConsignmentGoodsStockBean.DataBean.ListBean listBean = new ConsignmentGoodsStockBean.DataBean.ListBean();
                    listBean.setStock_id(subOrderBean.getGoods_sku_id());
                    listBean.setMall_name(subOrderBean.getGoods_name());
                    listBean.setMall_img(subOrderBean.getGoods_img());

                    listBean.setStock_flow(subOrderBean.getStock_flow());
                    listBean.setStock_number(subOrderBean.getStock_number());

                    ARouter.getInstance()
                            .build("/main/GoodsStockActivity")
                            .withParcelable("item", listBean)
                            .greenChannel()
                            .navigation();
                    break;
                default:
                    break;
            }
        });
        childRv.setAdapter(subOrderAdapter);
        helper.setText(R.id.orderTimeTv, "下单时间：" + item.getCreated_at());
        helper.setText(R.id.statusTv, item.getStatus_word());
        helper.setText(R.id.orderSnTv, "订单号：" + item.getOrder_sn());

        if(item.getOrder_model() == 9){
            SpanUtils.with((TextView) helper.itemView.findViewById(R.id.totalTv))
                    .append("共")
                    .setForegroundColor(Color.parseColor("#333333"))
                    .append(item.getBuy_num())
                    .setForegroundColor(Color.parseColor("#F7263C"))
                    .append("件　")
                    .setForegroundColor(Color.parseColor("#FF333333"))
                    .append("¥" + item.getOrder_amount())
                    .setForegroundColor(Color.parseColor("#F7263C"))
                    .append("（现金：" + item.getCash_amount()+"，额度："+item.getQuota_amount()+"）")
                    .create();
        }else{
            SpanUtils.with((TextView) helper.itemView.findViewById(R.id.totalTv))
                    .append("共")
                    .setForegroundColor(Color.parseColor("#333333"))
                    .append(item.getBuy_num())
                    .setForegroundColor(Color.parseColor("#F7263C"))
                    .append("件　")
                    .setForegroundColor(Color.parseColor("#FF333333"))
                    .append("¥" + item.getOrder_amount())
                    .setForegroundColor(Color.parseColor("#F7263C"))
                    .create();
        }
        helper.setText(R.id.tv_pay_type, "支付方式：" + item.getPay_type_name());
        helper.setText(R.id.orderTypeTv, item.getOrder_type_word());
        // The confirm-receive button is shown and registered for clicks only when the item's flag
        // is set.
        helper.setGone(R.id.confirmReceiveTv, item.isShowReceiveBtn());
        if (item.isShowReceiveBtn()) {
            helper.addOnClickListener(R.id.confirmReceiveTv);
        }
        // The fold toggle only appears when there are more than two sub orders
        if (item.getSub_order().size() > 2) {
            helper.setGone(R.id.foldLl, true);
            helper.addOnClickListener(R.id.foldLl);
            // A folded row shows 展开 with arrow_down, an unfolded one 折叠 with arrow_up.
            if (item.isFold()) {
                helper.setText(R.id.listStateTv, "展开");
                helper.setImageDrawable(R.id.arrowIv, mContext.getDrawable(R.drawable.arrow_down));
            } else {
                helper.setText(R.id.listStateTv, "折叠");
                helper.setImageDrawable(R.id.arrowIv, mContext.getDrawable(R.drawable.arrow_up));
            }
        } else {
            // Hiding the toggle for two or fewer sub orders matches the fold check above, which
            // never trims such lists.
            helper.setGone(R.id.foldLl, false);
        }
    }
}
