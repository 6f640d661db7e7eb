/*
 * Lists the recharge history page by page, with running totals. initData requests page 1, and the
 * adapter's load-more callback requests the current page with the same filters. Each response
 * updates the count and sum labels and replaces or appends rows depending on whether page is 1. It
 * advances page only when rows arrive, so a failed load retries the same page and an empty one
 * ends loading.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.baselib.utils.utils.ToastUtils;
import com.example.baselib.widget.TitleBar;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.mine.adapter.RechargeRecordAdapter;
import com.lorvitix.androidneighborgroup.ui.mine.bean.RechargeListBean;
import com.lorvitix.androidneighborgroup.ui.mine.contract.RechargeRecordContract;
import com.lorvitix.androidneighborgroup.ui.mine.presenter.RechargeRecordPresenter;
import com.lorvitix.androidneighborgroup.widget.CustomDecoration;

import mvp.ljb.kt.act.BaseMvpActivity;

@Route(path = "/main/RechargeRecordActivity")
public class RechargeRecordActivity extends BaseMvpActivity<RechargeRecordContract.IPresenter> implements RechargeRecordContract.IView {
    @BindView(R.id.countTv)
    TextView mCountTv;
    @BindView(R.id.moneyTv)
    TextView mMoneyTv;
    @BindView(R.id.rv)
    RecyclerView mRv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdrawal_record;
    }

    @Override
    public Class<? extends RechargeRecordContract.IPresenter> registerPresenter() {
        return RechargeRecordPresenter.class;
    }

    @Override
    protected void initCommonTitleBar(@NonNull TitleBar titleBar) {
        super.initCommonTitleBar(titleBar);
        titleBar.setTitle("充值记录");
    }

    private RechargeRecordAdapter rechargeRecordAdapter;
    /**
     * Next page to request; starts at 1 and only onResponseGetRechargeList increases it.
     */
    int page = 1;
    int pageSize = 10;
    /**
     * status and order_no are sent unchanged with every request.
     */
    int status = 0;
    private String order_no = "";

    @Override
    protected void initView() {
        super.initView();
        initRecycler();
    }

    @Override
    protected void initData() {
        super.initData();
        getPresenter().getRechargeList(page, pageSize, status, order_no);
    }

    private void initRecycler() {
        rechargeRecordAdapter = new RechargeRecordAdapter();
        CustomDecoration decoration = new CustomDecoration(this, DividerItemDecoration.VERTICAL, false);
        decoration.setDrawable(getDrawable(R.drawable.bg_home_divider));
        mRv.addItemDecoration(decoration);
        mRv.setAdapter(rechargeRecordAdapter);
        // The lambda reads page at call time, so it fetches whatever page the last non-empty
        // response advanced to.
        rechargeRecordAdapter.setOnLoadMoreListener(() -> getPresenter().getRechargeList(page, pageSize, status, order_no), mRv);
    }

    @Override
    public void onResponseGetRechargeList(RechargeListBean rechargeListBean) {
        if (rechargeListBean != null) {
            mCountTv.setText("累计充值" + rechargeListBean.getTotal() + "笔，合计");
            mMoneyTv.setText("¥" + rechargeListBean.getSum_amount());
            // Page 1 replaces the list and later pages append; for example, a first response with
            // 10 rows sets page to 2, and the next load-more asks for page 2 and appends.
            if (page == 1) {
                rechargeRecordAdapter.setNewData(rechargeListBean.getData());
            } else {
                rechargeRecordAdapter.addData(rechargeListBean.getData());
            }
            // An empty page tells the adapter there is no more data, which stops further load-more
            // calls while page stays unchanged.
            if (rechargeListBean.getData().size() > 0) {
                page++;
                rechargeRecordAdapter.loadMoreComplete();
            } else {
                rechargeRecordAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void onError(String msg) {
        ToastUtils.show(this, msg);
        // Lets the adapter retry the load; because page has not changed, a retry asks for the same
        // page.
        rechargeRecordAdapter.loadMoreFail();
    }
}
