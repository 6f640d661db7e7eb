/*
 * Shows the result of an online order submission: the order number, the amount used and a list of
 * the order's stock flow entries. All of the data comes from the submitOrderBean route extra and
 * is read in initView. The title bar's back arrow and backTv both leave through
 * MyActivityManager.closeToMainPage. lookStockTv opens the stock manager route.
 */
package com.lorvitix.androidneighborgroup.ui.home.view.act;

import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselib.widget.TitleBar;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.home.adapter.OnlineStockGoodsAdapter;
import com.lorvitix.androidneighborgroup.ui.home.bean.SubmitOrderBean;
import com.lorvitix.androidneighborgroup.ui.home.contract.OnLineSubmitOrderResultContract;
import com.lorvitix.androidneighborgroup.ui.home.presenter.OnLineSubmitOrderResultPresenter;
import com.lorvitix.androidneighborgroup.util.MyActivityManager;
import com.lorvitix.androidneighborgroup.widget.CustomDecoration;

import mvp.ljb.kt.act.BaseMvpAppCompatActivity;

@Route(path = "/main/OnLineSubmitOrderResultActivity")
public class OnLineSubmitOrderResultActivity extends BaseMvpAppCompatActivity<OnLineSubmitOrderResultContract.IPresenter> implements OnLineSubmitOrderResultContract.IView {

    @BindView(R.id.stockRv)
    RecyclerView stockRv;
    @BindView(R.id.orderSnTv)
    TextView orderSnTv;
    @BindView(R.id.amountTv)
    TextView amountTv;
    @BindView(R.id.backTv)
    TextView backTv;
    @BindView(R.id.lookStockTv)
    TextView lookStockTv;

    @Autowired(name = "submitOrderBean")
    SubmitOrderBean.DataBean submitOrderBean;

    private OnlineStockGoodsAdapter onlineStockGoodsAdapter;

    @Override
    public Class<? extends OnLineSubmitOrderResultContract.IPresenter> registerPresenter() {
        return OnLineSubmitOrderResultPresenter.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_online_submit_order;
    }

    @Override
    protected void initCommonTitleBar(TitleBar titleBar) {
        titleBar.setTitle("提交订单");
        titleBar.setDividerColor(Color.parseColor("#f8f8f8"));
        // Going back from the title bar returns to the main page, the same way as backTv.
        titleBar.setLeftClickListener(v -> MyActivityManager.getInstance().closeToMainPage());
    }

    @Override
    protected void initView() {
        orderSnTv.setText("订单号：　" + submitOrderBean.getOrder_sn());
        amountTv.setText("消耗额度：" + submitOrderBean.getAmount());

        // The adapter is given the submitted order's stock_flow list as it is.
        onlineStockGoodsAdapter = new OnlineStockGoodsAdapter(submitOrderBean.getStock_flow());
        stockRv.setAdapter(onlineStockGoodsAdapter);
        // 1: vertical list
        CustomDecoration dec = new CustomDecoration(this, 1, false);
        // The divider between list rows is drawn with bg_home_divider.
        dec.setDrawable(getDrawable(R.drawable.bg_home_divider));
        stockRv.addItemDecoration(dec);

        backTv.setOnClickListener(v -> {
            MyActivityManager.getInstance().closeToMainPage();
        });

        lookStockTv.setOnClickListener(v -> {
            // greenChannel makes this navigation skip ARouter's interceptors.
            ARouter.getInstance().build("/main/StockManagerActivity").greenChannel().navigation();
        });

    }
}
