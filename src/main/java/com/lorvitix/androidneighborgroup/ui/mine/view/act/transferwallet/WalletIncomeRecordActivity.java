/*
 * Paged list of wallet records filtered by incom_type and a "yyyy-MM" month. initData sets the
 * current month and requests page 1. Pull-to-refresh returns to page 1, and load-more advances the
 * page. onResponse fills the total and summary text and either replaces or extends the shared
 * list. Tapping the date row opens a year-month picker that changes the month and reloads from
 * page 1.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act.transferwallet;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.lorvitix.androidneighborgroup.ui.mine.adapter.RetailCardRecordAdapter;
import com.lorvitix.androidneighborgroup.ui.mine.bean.WalletRecordIncomeListBean;
import com.lorvitix.androidneighborgroup.ui.mine.contract.RetailCardRecordContract;
import com.lorvitix.androidneighborgroup.ui.mine.presenter.RetailCardRecordPresenter;

import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import mvp.ljb.kt.act.BaseMvpActivity;

@Route(path = "/main/WalletIncomeRecordActivity")
public class WalletIncomeRecordActivity extends BaseMvpActivity<RetailCardRecordContract.IPresenter> implements RetailCardRecordContract.IView {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_retailcard_record;
    }

    /**
     * Saved by initCommonTitleBar so initView can set the title; initView depends on that call
     * having run first.
     */
    TitleBar titleBal;

    @Override
    protected void initCommonTitleBar(TitleBar titleBar) {
        super.initCommonTitleBar(titleBar);
       this.titleBal =titleBar;
    }

    @Override
    protected void initView() {
        super.initView();

        titleBal.setTitle("转入记录");

    }

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * 1-based page number; onResponse clears the list only when it is 1, and onError rolls it
     * back.
     */
    private int page = 1;
    public String incom_type;
    private RetailCardRecordAdapter retailCardRecordAdapter;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Accumulated rows across pages, handed to the adapter after each response.
     */
    private List<WalletRecordIncomeListBean.DataBean> data = new ArrayList<>();
    /**
     * Month filter in "yyyy-MM" form, set by getMonth and by the picker.
     */
    private String month;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_data)
    TextView tv_data;
    @BindView(R.id.rl_data)
    RelativeLayout rl_data;
    @BindView(R.id.tv_info_number)
    TextView tv_info_number;

    @Override
    protected void initData() {
        super.initData();
        // Must run before getList, because it sets the month that the request sends.
        getMonth();
        getPresenter().getList(page,incom_type,month);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        retailCardRecordAdapter = new RetailCardRecordAdapter();
        recycler.setLayoutManager(layoutManager);
        retailCardRecordAdapter.setEmptyView(R.layout.empty_view,recycler);
        recycler.setAdapter(retailCardRecordAdapter);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Stops the spinner at once; onResponse calls finishLoadMore again when data
                // arrives.
                refreshlayout.finishLoadMore();
                page++;
                getPresenter().getList(page,incom_type,month);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh();
                page = 1;
                getPresenter().getList(page,incom_type,month);
            }
        });
    }

    /**
     * Calendar.MONTH is zero-based, so index 2 becomes 3, is stored as year + "-03" to match
     * "yyyy-MM", and is shown unpadded as year年3月.
     */
    private void getMonth() {
       Calendar calendar = Calendar.getInstance();
       int year = calendar.get(Calendar.YEAR);
       int month = calendar.get(Calendar.MONTH)+1;
        if (month < 10) {
           this.month = year +  "-0" + month;
        }else {
           this.month = year +  "-" + month;
        }
        tv_data.setText(
                year+"年"+month+"月"
        );
    }


    @Override
    public Class<? extends RetailCardRecordContract.IPresenter> registerPresenter() {
        return RetailCardRecordPresenter.class;
    }

    @Override
    public void onResponse(WalletRecordIncomeListBean response) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (response != null) {
            tv_info_number.setText(response.getTotal_flow_word());
            // The sum is rounded half-up to two decimals, so 12.345 shows as 12.35.
            tv_price.setText("转出金额：¥"+response.getSum_money().setScale(2, RoundingMode.HALF_UP).toString());
            // Page 1 replaces the rows, and later pages are appended after the earlier ones.
            if (page <= 1) {
                data.clear();
            }
            data.addAll(response.getData());
            retailCardRecordAdapter.setNewData(data);
        }
    }

    @Override
    public void onError(String errorMsg) {
        // A failed load-more steps the page back, so the next pull asks for the same page again;
        // page never drops below 1.
        if (page > 1) {
            page--;
        }
    }

    @OnClick({
            R.id.rl_data,
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_data:
                selecterData();
                break;

        }
    }

    private void selecterData() {


        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                tv_data.setText(getTime(date));
                // Uses the same "yyyy-MM" form as getMonth, so every request carries one month
                // format.
                SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM");
                month = sdf.format(date);
                page = 1;
                getPresenter().getList(page,incom_type,month);
            }
        }).setType(new boolean[]{true, true, false, false, false, false}).setLabel("年", "月", "", "", "", "").build();

        // The picker always opens at the current date, not at the month last chosen.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }



    private String getTime(Date date) {
        // Unpadded pattern, giving the same label style as getMonth, for example year年3月.
        SimpleDateFormat format = new SimpleDateFormat("y年M月");
        return format.format(date);
    }

}
