/*
 * Shows the tracking steps for one sub-order above a card that summarizes the purchased item. The
 * sub-order bean from the launch intent fills the card, and the sub-order number is sent to the
 * presenter's getLogistics once on start and again on every pull-to-refresh. The presenter answers
 * through onGetLogistics or onError, and both end any refresh in progress. A successful answer
 * also stores the waybill number in orderSn, which the copy button passes to Utils.copy.
 */
package com.lorvitix.androidneighborgroup.ui.order.view.act;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.example.baselib.utils.glide.YsGlideRoundTransform;
import com.example.baselib.utils.utils.ToastUtils;
import com.example.baselib.widget.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.order.adapter.LogisticsAdapter;
import com.lorvitix.androidneighborgroup.ui.order.bean.LookLogisticsBean;
import com.lorvitix.androidneighborgroup.ui.order.bean.OrderBean;
import com.lorvitix.androidneighborgroup.ui.order.contract.OrderLogisticsContract;
import com.lorvitix.androidneighborgroup.ui.order.presenter.OrderLogisticsPresenter;
import com.lorvitix.androidneighborgroup.util.Utils;

import org.jetbrains.annotations.NotNull;

import mvp.ljb.kt.act.BaseMvpAppCompatActivity;

@Route(path = "/main/OrderLogisticsActivity")
public class OrderLogisticsActivity extends BaseMvpAppCompatActivity<OrderLogisticsContract.IPresenter> implements OrderLogisticsContract.IView {
    @Autowired
    String local_sub_order_sn;
    @Autowired
    OrderBean.DataBean.ItemBean.SubOrderBean subOrderBean;
    /**
     * Waybill number from the latest successful response; it stays null until the first one
     * arrives.
     */
    private String orderSn;
    @BindView(R.id.srl)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.logisticsRv)
    RecyclerView logisticsRv;
    @BindView(R.id.logisticsNameTv)
    TextView logisticsNameTv;
    @BindView(R.id.orderSnTv)
    TextView orderSnTv;

    @BindView(R.id.copyTv)
    TextView copyTv;
    @BindView(R.id.goodsIv)
    ImageView goodsIv;
    @BindView(R.id.goodsNameTv)
    TextView goodsNameTv;
    @BindView(R.id.specTv)
    TextView specTv;

    private LogisticsAdapter logisticsAdapter;

    @Override
    protected void initCommonTitleBar(@NotNull TitleBar titleBar) {
        titleBar.setTitle("物流查询");
        titleBar.setDividerColor(Color.parseColor("#f8f8f8"));
    }

    @Override
    protected void initView() {
        // One adapter is reused for the activity's lifetime, and each response replaces its whole
        // data set through setNewData.
        logisticsAdapter = new LogisticsAdapter();
        logisticsRv.setAdapter(logisticsAdapter);

        // Pull-to-refresh repeats the initial request with the same sub-order number.
        // onGetLogistics or onError ends the spinner.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> getPresenter().getLogistics(local_sub_order_sn));

        // This needs the subOrderBean extra, because initGoods reads its fields directly.
        initGoods();

        //请求物流
        getPresenter().getLogistics(local_sub_order_sn);

        copyTv.setOnClickListener(v -> Utils.copy(OrderLogisticsActivity.this, orderSn));

    }

    private void initGoods() {
        goodsNameTv.setText(subOrderBean.getGoods_name());
        // For a sku of "Red" and a price of "9.90", this shows 规格：Red, then an ideographic space,
        // then ¥9.90.
        specTv.setText("规格：" + subOrderBean.getGoods_sku() + "\u3000\u00a5" + subOrderBean.getGoods_price());

        // thumbnail(0.8f) first shows the image at 80% of the target size while the full-size load
        // completes. The corners are rounded by YsGlideRoundTransform, created with the argument
        // 5.
        Glide.with(this).load(subOrderBean.getGoods_img())
                .thumbnail(0.8f)
                .transform(new YsGlideRoundTransform(this, 5)).into(goodsIv);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_order_logistics;
    }

    @NotNull
    @Override
    public Class<? extends OrderLogisticsContract.IPresenter> registerPresenter() {
        return OrderLogisticsPresenter.class;
    }

    @Override
    public void onGetLogistics(@NotNull LookLogisticsBean.DataBean data) {
        // The first load also lands here, with no refresh running, so finishRefresh is called only
        // while a pull is in progress.
        if (smartRefreshLayout.isRefreshing()) {
            smartRefreshLayout.finishRefresh();
        }
        // A null or empty name or number shows the placeholder text after the label, so the label
        // is never followed by a blank.
        logisticsNameTv.setText(TextUtils.isEmpty(data.getName()) ? "物流公司：暂无信息" : "物流公司：" + data.getName());
        orderSnTv.setText(TextUtils.isEmpty(data.getNum()) ? "运单号：暂无信息" : "运单号：" + data.getNum());
        logisticsAdapter.setNewData(data.getSteps());
        orderSn=data.getNum();
        // The copy button is shown only while the latest response carries a waybill number.
        if (TextUtils.isEmpty(orderSn)){
            copyTv.setVisibility(View.GONE);
        } else {
            copyTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(String message) {
        if (smartRefreshLayout.isRefreshing()) {
            // finishRefresh(false) marks the pull as failed. The item card and any earlier steps
            // stay on screen, and the message is shown as a toast.
            smartRefreshLayout.finishRefresh(false);
        }
        ToastUtils.show(this, message);
    }
}
