/*
 * Lists wallet transfer-out records month by month, with pull-to-refresh and paging. initData asks
 * the presenter for a version flag, sets month to the current month and loads page 1. The date
 * picker, the all-dates label and the wallet radio group each reset page to 1 and call getList,
 * which uses type to pick the balance-wallet or my-wallet presenter call. The presenter answers
 * through onResponse or onError, which replace or append adapter rows, stop the refresh spinner
 * and end or roll back paging. page, month, type and isRefresh are shared state that getList reads
 * on each call.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act.transferwallet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baselib.utils.utils.ToastUtils;
import com.example.baselib.widget.TitleBar;
import com.jakewharton.rxbinding4.view.RxView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.mine.bean.WalletRecordIncomeListBean;
import com.lorvitix.androidneighborgroup.ui.mine.contract.WalletOutRecordContract;
import com.lorvitix.androidneighborgroup.ui.mine.presenter.WalletOutRecordPresenter;
import com.brivarel.pay.view.PayRadioGroup;

import io.reactivex.rxjava3.functions.Consumer;

import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import mvp.ljb.kt.act.BaseMvpActivity;

@Route(path = "/main/WalletOutRecordActivity")
public class WalletOutRecordActivity extends BaseMvpActivity<WalletOutRecordContract.IPresenter> implements WalletOutRecordContract.IView {

    /**
     * Values of type: BALANCE_WALLET sends getList to getBalanceIncomeList, and MY_WALLET sends it
     * to getMyWalletIncomeList.
     */
    public static int BALANCE_WALLET =0;
    public static int MY_WALLET =1;


    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_order_nums)
    TextView tv_order_nums;
    @BindView(R.id.tv_money_used)
    TextView tv_money_used;
    @BindView(R.id.tv_show_total)
    TextView tv_show_total;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private BaseQuickAdapter<WalletRecordIncomeListBean.DataBean, BaseViewHolder> adapter;
    /**
     * 1-based page sent to the server. Every filter change resets it to 1, load-more raises it,
     * and it is lowered again when a later page fails.
     */
    private int page = 1;
    /**
     * Passed through to the presenter with each request. Pull-to-refresh, the radio group and
     * load-more set it true; the date filters leave it unchanged.
     */
    private boolean isRefresh = false;
    /**
     * Query month as "yyyy-MM", or the empty string for all dates after tv_show_total is tapped.
     */
    private String month;
    @Autowired
    String incom_type;
    @BindView(R.id.payGroup)
    PayRadioGroup payGroup;
    @BindView(R.id.layout_to_balancewallet)
    LinearLayout layout_to_balancewallet;
    /**
     * Which wallet's records getList requests. It starts at BALANCE_WALLET and follows the radio
     * group and onGetVersion.
     */
    private int type = 0;

    @BindView(R.id.layout_to_mywallet)   LinearLayout layout_to_mywallet;
    @BindView(R.id.rb1)  RadioButton rb1;
    @BindView(R.id.rb2)  RadioButton rb2;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_walletout_record;
    }

    @Override
    public Class<? extends WalletOutRecordContract.IPresenter> registerPresenter() {
        return WalletOutRecordPresenter.class;
    }

    @Override
    protected void initCommonTitleBar(TitleBar titleBar) {
        super.initCommonTitleBar(titleBar);
        titleBar.setTitle("好物卡结算转出记录");
    }

    @Override
    protected void initView() {
        super.initView();
        // rb1 is checked before initListener registers the group listener, so this selection
        // triggers no load.
        rb1.setChecked(true);
        //初始化recyclerview
        initRecycler();
        initListener();
    }
    private void initListener() {
        tv_show_total.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Drops the month filter: an empty month and page 1 request records for all dates.
                tv_time.setText("全部日期");
                month ="";
                page = 1;
                getList();
            }
        });
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            isRefresh = true;
            getList();
        });

        // throttleFirst passes the first tap and ignores further taps for 2 seconds, so quick
        // repeats do not re-check the group.
        RxView.clicks(layout_to_balancewallet).throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Unit>()
                {

                    @Override
                    public void accept(Unit unit) throws Throwable {
                        payGroup.check(R.id.rb1);
                    }
                });
        RxView.clicks(layout_to_mywallet).throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Unit>()
                {

                    @Override
                    public void accept(Unit unit) throws Throwable {
                        payGroup.check(R.id.rb2);
                    }
                });

        // Each wallet switch restarts from page 1 of the chosen wallet. An id other than rb1 or
        // rb2 leaves type as it was but still reloads.
        payGroup.setOnCheckedChangeListener(new PayRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(PayRadioGroup group, int checkedId) {
                if (checkedId == R.id.rb1){
                    type=BALANCE_WALLET;
                }else if (checkedId == R.id.rb2){
                    type=MY_WALLET;
                }
                page = 1;
                isRefresh = true;
                getList();
            }
        });

        tv_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selecterData();
            }
        });
    }

    private void initRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        adapter = new BaseQuickAdapter<WalletRecordIncomeListBean.DataBean, BaseViewHolder>(R.layout.layout_balance_income_record_item) {
            @Override
            protected void convert(BaseViewHolder holder, WalletRecordIncomeListBean.DataBean item) {
                holder.setText(R.id.tv_title, item.getMoney_type_word());
                holder.setText(R.id.tv_time, item.getFlow_date());
                // Amounts with more than two decimal places are rounded half up. 12.5 shows as
                // "-¥12.50".
                holder.setText(R.id.tv_price, "-¥"+item.getMoney().setScale(2, RoundingMode.HALF_UP).toString());
                ((TextView)holder.getView(R.id.tv_price)).setEnabled(false);
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.empty_view,recyclerView);
        // Load-more advances page before requesting. onResponse then appends the rows, and onError
        // steps page back.
        adapter.setOnLoadMoreListener(() -> {
            isRefresh =true;
            page = page + 1;
            getList();
        }, recyclerView);
    }
    /**
     * Opens a year-and-month picker preset to today. A pick labels the month with pattern y年M月 but
     * queries it as yyyy-MM, so March shows 3 in the label and 03 in the query; the list then
     * restarts at page 1.
     */
    private void selecterData() {
        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                tv_time.setText(getTime(date));
                SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM");
                month = sdf.format(date);
                page = 1;
                getList();
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("年", "月", "", "", "", "")
                .build();

        pvTime.setDate(Calendar.getInstance());
        pvTime.show();

    }

    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("y年M月");
        return format.format(date);
    }

    @Override
    protected void initData() {
        super.initData();
        // The version answer arrives in onGetVersion and may change type after this first load has
        // been sent.
        getPresenter().getVersion();
        getMonth();
        getList();
    }

    /**
     * Builds month by hand with zero padding. Calendar.MONTH is 0-based, so March gives 2 + 1 = 3
     * and month ends in "-03". October gives 10 and needs no padding. The label always shows the
     * unpadded number.
     */
    private void getMonth() {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);

        //获取月份，0表示1月份
        int month1 = c.get(Calendar.MONTH) + 1;

        if (month1<10){
            month = year + "-0" + month1;
        }else{
            month = year  + "-" + month1;
        }
        tv_time.setText(year+"年"+month1+"月");
    }

    /**
     * The server filter goes in the map, and page and isRefresh also go to the presenter as
     * arguments. The wallet choice is not in the map; it selects which presenter method is called.
     */
    private void getList(){
        HashMap<String, Object> map = new HashMap<>();
        map.put("month",month);
        map.put("page",page);
        map.put("type",incom_type);

        if(type==BALANCE_WALLET){
            getPresenter().getBalanceIncomeList(map,page,isRefresh);
        }else{
            getPresenter().getMyWalletIncomeList(map,page,isRefresh);
        }
    }

    @Override
    public void onResponse(WalletRecordIncomeListBean bean) {
        // Totals come from the response for the current filter, whichever page was loaded.
        tv_order_nums.setText("转入总笔数："+bean.getTotal());
        tv_money_used.setText("金额：¥" + bean.getSum_money().setScale(2, RoundingMode.HALF_UP).toString());
        if (refreshLayout.isRefreshing()){
            refreshLayout.finishRefresh();
        }
        // Page 1 replaces the list, so a filter change never mixes old rows with new ones; later
        // pages append.
        if (page == 1) {
            adapter.setNewData(bean.getData());
        } else {
            adapter.addData(bean.getData());
        }
        // An empty page ends load-more, so the list stops asking for further pages. A non-empty
        // page lets the next one be requested.
        if (bean.getData().size()>0){
            adapter.loadMoreComplete();
        }else{
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void onError(String msg) {
        ToastUtils.show(this, msg);
        if (refreshLayout.isRefreshing()){
            refreshLayout.finishRefresh();
        }
        // A failed load-more undoes the increment, so the next attempt asks for the same page
        // again. For example, a failure on page 3 leaves page at 2, and the retry requests 3. A
        // failed page 1 keeps page at 1.
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        }
    }

    /**
     * Flag 0 hides the balance-wallet option and switches type to MY_WALLET with rb2 checked. Any
     * other flag shows the option and sets BALANCE_WALLET.
     */
    @Override
    public void onGetVersion(JSONObject data) {
        int flag = data.getInteger("type");
        layout_to_balancewallet.setVisibility(flag==0?View.GONE:View.VISIBLE);
        type=flag==0? MY_WALLET:BALANCE_WALLET;
        if(flag==0){
            rb2.setChecked(true);
        }
    }
}
