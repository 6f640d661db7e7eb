/*
 * Shows one income type's detail list for a chosen month, with count and amount totals, and
 * supports pull-to-refresh and paging. initView sets the title and builds the list, then initData
 * sets `month` to the current year-month and requests page 1. Refresh, load-more and the month
 * picker all change the shared `page` and `month` before calling the presenter again.
 * onResponseComeList fills the totals and resets or extends `data`; onError rolls back a failed
 * page step.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act.transferwallet;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.example.baselib.widget.TitleBar;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.mine.adapter.RetailCardListAdapter;
import com.lorvitix.androidneighborgroup.ui.mine.bean.ComeBean;
import com.lorvitix.androidneighborgroup.ui.mine.contract.ComeContract;
import com.lorvitix.androidneighborgroup.ui.mine.presenter.ComePresenter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import mvp.ljb.kt.act.BaseMvpActivity;

@Route(path = "/main/RetailCardListActivity")
public class RetailCardListActivity extends BaseMvpActivity<ComeContract.IPresenter>
        implements ComeContract.IView {

    /**
     * Filled from the "title" extra by the generated ARouter injector.
     */
    @Autowired
    String title;
    @BindView(R.id.countTv)
    TextView countTv;
    @BindView(R.id.moneyTv)
    TextView moneyTv;
    @BindView(R.id.rl_chose)
    RelativeLayout rlChose;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.rv)
    RecyclerView rv;
    private RetailCardListAdapter retailCardListAdapter;
    /**
     * Set in initCommonTitleBar; initView uses it, so that hook must already have run.
     */
    private TitleBar titleBar;
    @BindView(R.id.tv_data)
    TextView tv_data;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Query month, e.g. year plus "-03" for March; getMonth and the picker both write it in this
     * shape.
     */
    String month;
    int page = 1;
    /**
     * Rows gathered across pages; the same list is given to the adapter after each response.
     */
    private List<ComeBean.DataBean> data = new ArrayList<>();

    @Autowired
    public String incom_type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_retailcard;
    }

    @Override
    public Class<? extends ComeContract.IPresenter> registerPresenter() {
        return ComePresenter.class;
    }

    @Override
    protected void initView() {
        super.initView();
        // A missing title extra leaves title null, and string concatenation then shows the text
        // "null" before the suffix.
        titleBar.setTitle(title + "收益明细");
        initRecycler();
    }

    @Override
    protected void initData() {
        super.initData();
        // Must come before the request, because month is one of its parameters.
        getMonth();
        getPresenter().getProListList(page, incom_type, month);
    }

    @Override
    protected void initCommonTitleBar(TitleBar titleBar) {
        super.initCommonTitleBar(titleBar);
        this.titleBar = titleBar;
    }

    private void initRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        retailCardListAdapter = new RetailCardListAdapter();
        rv.setLayoutManager(manager);
        // The adapter shows the empty layout whenever it has no rows.
        retailCardListAdapter.setEmptyView(R.layout.empty_view, rv);
        rv.setAdapter(retailCardListAdapter);
        //设置 Header 为 ClassicsHeader
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        //设置 Footer 为 ClassicsFooter
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Closes the loading footer at once, before data arrives; onResponseComeList also
                // calls finishLoadMore.
                refreshLayout.finishLoadMore();
                // Increments before the request; onError takes it back down if the request fails.
                page++;
                getPresenter().getProListList(page, incom_type, month);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
                // Resets to 1 so that the response clears the old rows instead of appending to
                // them.
                page = 1;
                getPresenter().getProListList(page, incom_type, month);
            }
        });
    }

    private void getMonth() {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 1 gives 1 to 12.
        int month = c.get(Calendar.MONTH) + 1;
        // Pads to two digits: 7 gives "-07" and 11 gives "-11".
        if (month < 10) {
            this.month = year + "-0" + month;
        } else {
            this.month = year + "-" + month;
        }
        // Uses the unpadded local month, which hides the field of the same name, so the label
        // reads e.g. 年7月.
        tv_data.setText(year + "年" + month + "月");
        Log.i("data", "getMonth: month ====" + this.month);

    }

    @OnClick({R.id.tv_count, R.id.rl_chose})
    public void onClick(View view) {
        // tv_count clicks also arrive here but match no case, so they do nothing.
        switch (view.getId()) {
            case R.id.rl_chose:
                selecterData();
                break;
        }
    }

    private void selecterData() {
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tv_data.setText(getTime(date));
                // Produces the same "yyyy-MM" shape that getMonth builds by hand.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
                month = sdf.format(date);
                // A new month starts again at page 1, so the response replaces the list.
                page = 1;
                getPresenter().getProListList(page, incom_type, month);

            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})// 只显示年月
                .setLabel("年", "月", "", "", "", "")
                .build();
        // The picker always opens on the current date, not on the month chosen last.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    private String getTime(Date date) {
        // The "y年M月" pattern has no padding, matching the label format written by getMonth.
        SimpleDateFormat format = new SimpleDateFormat("y年M月");
        return format.format(date);
    }

    @Override
    public void onError(String msg) {
        // Undoes the load-more increment; page 1 is never lowered.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void onResponseComeList(ComeBean bean) {
        refreshLayout.finishLoadMore();
        // Stops both indicators, whichever of them started this request.
        refreshLayout.finishRefresh();

        if (bean != null) {
            countTv.setText("累计充值" + bean.getTotal_order() + "笔，合计");
            tvCount.setText("" + bean.getCount_word());
            tvMoney.setText("" + bean.getSum_word());
            moneyTv.setText("¥" + bean.getSum_amount());
            // Page 1 (after a refresh, a month change or the first load) clears the old rows;
            // later pages add to them.
            if (page <= 1){
                data.clear();
            }
            data.addAll(bean.getData());
            // Hands the whole accumulated list to the adapter instead of only the new page.
            retailCardListAdapter.setNewData(data);
        }
    }
}
