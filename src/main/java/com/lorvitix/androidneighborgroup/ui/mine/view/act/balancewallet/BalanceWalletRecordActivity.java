/*
 * Shows one of two paged, month-filtered wallet record lists: when type is 0, spending orders with
 * a nested goods list for each order; for any other type, incoming transfers. initView sets the
 * title and builds the adapter for the chosen type, stores the current month and wires
 * pull-to-refresh. initData asks the presenter for the hint text and the first page. getList sends
 * a month/page query to the presenter, and its responses replace the list on page 1 or append to
 * it otherwise. The fields page, month and isRefresh carry query state between refresh, load-more,
 * date picking and the response and error callbacks.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act.balancewallet;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baselib.base_module.utils.DialogUtils;
import com.example.baselib.base_module.utils.ToastUtil;
import com.example.baselib.base_module.view.DialogView;
import com.example.baselib.utils.utils.GlideUtils;
import com.example.baselib.widget.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.mine.bean.BalanceWalletRecordUsedListBean;
import com.lorvitix.androidneighborgroup.ui.mine.bean.HintBean;
import com.lorvitix.androidneighborgroup.ui.mine.bean.WalletRecordIncomeListBean;
import com.lorvitix.androidneighborgroup.ui.mine.contract.BalanceWalletRecordContract;
import com.lorvitix.androidneighborgroup.ui.mine.presenter.BalanceWalletRecordPresenter;

import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import mvp.ljb.kt.act.BaseMvpActivity;

@Route(path = "/main/BalanceWalletRecordActivity")
public class BalanceWalletRecordActivity extends BaseMvpActivity<BalanceWalletRecordContract.IPresenter> implements BalanceWalletRecordContract.IView {
    /**
     * 0 selects the usage list and adapter_used; any other value selects the income list and
     * adapter_income, in initView, getList, onResponseGetHint and onError alike.
     */
    int type;

    /**
     * initView dereferences this, so initCommonTitleBar must have run before it.
     */
    private TitleBar titleBar;

    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.tv_order_nums)
    TextView tv_order_nums;

    @BindView(R.id.tv_money_used)
    TextView tv_money_used;
    @BindView(R.id.tv_show_total)
    TextView tv_show_total;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Only the adapter matching type is built; the other stays null, which is why onError checks
     * for null.
     */
    private BaseQuickAdapter<BalanceWalletRecordUsedListBean.DataBean, BaseViewHolder> adapter_used;
    private BaseQuickAdapter<WalletRecordIncomeListBean.DataBean, BaseViewHolder> adapter_income;

    /**
     * One-based page number: load-more increments it; refresh, date picking and show-all reset it
     * to 1; a failed load-more decrements it.
     */
    private int page = 1;

    /**
     * Set to true on refresh and on load-more and never set back to false here; it is passed
     * straight to the presenter.
     */
    private boolean isRefresh = false;
    /**
     * Stays null until the hint response arrives, so the title-bar action does nothing before
     * then.
     */
    private DialogUtils dialogUtils;

    @Override
    public Class<? extends BalanceWalletRecordContract.IPresenter> registerPresenter() {
        return BalanceWalletRecordPresenter.class;
    }

    @Override
    protected void initCommonTitleBar(TitleBar titleBar) {
        super.initCommonTitleBar(titleBar);
        this.titleBar = titleBar;
        titleBar.addAction(new TitleBar.Action() {
            @Override
            public void performAction(View view) {
                if (dialogUtils != null) {
                    dialogUtils.showLoading2();
                }
            }

            @Override
            public int getDrawable() {
                return R.mipmap.icon_wenhao;
            }

            @Override
            public String getText() {
                return null;
            }
        });
    }

    @Override
    protected void initView() {
        super.initView();
        // Both the title and the adapter are chosen by type, so type must already hold its final
        // value here.
        if (type == 0) {
            titleBar.setTitle("使用记录");
            initRecycler();
        } else {
            titleBar.setTitle("转入记录");
            initRecyclerIncome();
        }
        // Sets month, which getList sends with every request.
        getMonth();
        initListener();
    }

    private void initRecyclerIncome() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter_income = new BaseQuickAdapter<WalletRecordIncomeListBean.DataBean, BaseViewHolder>(R.layout.layout_balance_income_record_item) {
            @Override
            protected void convert(BaseViewHolder helper, WalletRecordIncomeListBean.DataBean item) {
                helper.setText(R.id.tv_title, item.getMoney_type_word());
                helper.setText(R.id.tv_time, item.getFlow_date());
                // Rounds to two decimals half-up, so a money value of 12.345 shows as "+¥12.35".
                helper.setText(R.id.tv_price, "+¥" + item.getMoney().setScale(2, RoundingMode.HALF_UP).toString());
            }
        };
        recyclerView.setAdapter(adapter_income);
        adapter_income.setEmptyView(R.layout.empty_view, this.recyclerView);
        // Moves to the next page and fetches it; if that request fails, onError steps page back so
        // a retry asks for the same page.
        adapter_income.setOnLoadMoreListener(() -> {
            isRefresh = true;
            page++;
            getList();
        }, recyclerView);
    }

    private void initRecycler() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter_used = new BaseQuickAdapter<BalanceWalletRecordUsedListBean.DataBean, BaseViewHolder>(R.layout.layout_balance_used_record_item) {
            @Override
            protected void convert(BaseViewHolder helper, BalanceWalletRecordUsedListBean.DataBean item) {
                helper.setText(R.id.tv_order_time, "下单时间：" + item.getC_time());
                helper.setText(R.id.tv_orderSn, "订单号：" + item.getOrder_sn());
                SpanUtils.with(helper.itemView.findViewById(R.id.tv_total))
                        .append("共").setForegroundColor(Color.parseColor("#333333"))
                        .append(item.getBuy_num()).setForegroundColor(Color.parseColor("#F7263C"))
                        .append("件　").setForegroundColor(Color.parseColor("#333333"))
                        .append("¥" + item.getPrice_total()).setForegroundColor(Color.parseColor("#F7263C"))
                        .create();
                RecyclerView recycler_child = helper.itemView.findViewById(R.id.recycler_child);
                // A new child adapter is created each time a row is bound, so recycled rows never
                // keep the previous order's goods.
                BaseQuickAdapter adapter1 = new BaseQuickAdapter<BalanceWalletRecordUsedListBean.DataBean.SubOrderBean, BaseViewHolder>(R.layout.layout_balance_used_record_child_item) {
                    @Override
                    protected void convert(BaseViewHolder helper1, BalanceWalletRecordUsedListBean.DataBean.SubOrderBean item1) {
                        ImageView iv_good = helper1.getView(R.id.iv_good);
                        GlideUtils.getInstance().with(iv_good.getContext()).displayImage(item1.getGoods_img(), iv_good);
                        helper1.setText(R.id.tv_goodName, item1.getGoods_name());
                        TextView tv_sku_info = helper1.getView(R.id.tv_sku_info);
                        tv_sku_info.setText("规格：x" + item1.getGoods_num() + "　¥" + item1.getOrder_goods_price());
                    }
                };
                recycler_child.setAdapter(adapter1);
                int adapterPosition = helper.getAdapterPosition();
                // Fills the child list with the sub-orders of the entry at this holder's adapter
                // position in adapter_used's data.
                adapter1.setNewData(adapter_used.getData().get(adapterPosition).getSub_order());
            }
        };
        recyclerView.setAdapter(adapter_used);
        adapter_used.setOnLoadMoreListener(() -> {
            isRefresh = true;
            page++;
            getList();
        }, recyclerView);
        adapter_used.setEmptyView(R.layout.empty_view, this.recyclerView);
    }

    private void initListener() {
        // Going back to page 1 makes the response replace the list instead of appending to it.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            isRefresh = true;
            getList();
        });
    }


    @Override
    protected void initData() {
        super.initData();
        // The hint response builds the help dialog that the title-bar action shows.
        getPresenter().getHint();
        getList();
    }

    /**
     * Both branches send the same month and page keys and differ only in the presenter method;
     * month is empty after show-all.
     */
    public void getList() {
        if (type == 0) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("month", month);
            map.put("page", page);
            getPresenter().getBalanceUsedList(map, page, isRefresh);
        } else {
            HashMap<String, Object> map = new HashMap<>();
            map.put("month", month);
            map.put("page", page);
            getPresenter().getBalanceIncomeList(map, page, isRefresh);
        }
    }

    /**
     * Either a year-month in yyyy-MM form or an empty string, which requests all dates.
     */
    private String month;

    private void getMonth() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added; a raw value of 2 becomes 3 and is padded to
        // "-03" for the query.
        int month = calendar.get(Calendar.MONTH) + 1;
        if (month < 10) {
            this.month = year + "-0" + month;
        } else {
            this.month = year + "-" + month;

        }
        // The label uses the unpadded month, for example "3月", the same form getTime produces.
        tv_time.setText(year + "年" + month + "月");
    }

    @OnClick({R.id.tv_time, R.id.tv_show_total})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_time:
                selecterData();
                break;
            case R.id.tv_show_total:
                // Clears the month filter and starts again from page 1.
                month = "";
                page = 1;
                tv_time.setText("全部日期");
                getList();
                break;
        }
    }

    /**
     * Opens a picker showing only year and month; the chosen date becomes the yyyy-MM query value
     * and the label, and the list reloads from page 1.
     */
    private void selecterData() {
        TimePickerView pvTime = new TimePickerBuilder(BalanceWalletRecordActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                tv_time.setText(getTime(date));
                // Produces the same yyyy-MM form that getMonth builds by hand.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
                month = sdf.format(date);
                page = 1;
                getList();
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("年", "月", "", "", "", "")
                .build();

        // The picker always opens at the current date, not at the month chosen last.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    //年月 指定格式
    private String getTime(Date date) {
        // Unpadded year and month, matching the label that getMonth sets.
        SimpleDateFormat sdf = new SimpleDateFormat("y年M月");
        return sdf.format(date);
    }


    @Override
    public void onResponseGetHint(HintBean data) {
        // Builds the dialog helper again on each hint response; the title-bar action calls
        // showLoading2 on it.
        dialogUtils = new DialogUtils(this);
        dialogUtils.loading2(R.layout.dialog_hint, new DialogView.DialogViewListener() {
            @Override
            public void onView(View view) {
                TextView tv_title = view.findViewById(R.id.tv_title);
                TextView tv_content = view.findViewById(R.id.tv_content);
                TextView tv_close = view.findViewById(R.id.tv_close);
                // The usage list shows the hint's use text; the income list shows its switchTo
                // text.
                tv_content.setText(type == 0?data.getUse():data.getSwitchTo());
                tv_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogUtils.dismiss();
                    }
                });
            }
        });
    }

    @Override
    public void onResponseGetBalanceUsedRecordList(BalanceWalletRecordUsedListBean data) {
        // Both totals arrive as ready-made text from the response.
        tv_order_nums.setText(data.getTotal_flow_word());
        tv_money_used.setText(data.getSum_money_word());
        // Stops the pull-to-refresh spinner when this response completes a refresh.
        if (refreshLayout.isRefreshing()) refreshLayout.finishRefresh();
        // Page 1 replaces the list; any later page is appended.
        if (page == 1) {
            adapter_used.setNewData(data.getData());
        } else {
            adapter_used.addData(data.getData());
        }
        // A non-empty page keeps load-more enabled, so the end is reached only after one more
        // request returns an empty page.
        if (data.getData().size() > 0) {
            adapter_used.loadMoreComplete();
        } else {
            adapter_used.loadMoreEnd();
        }
    }

    @Override
    public void onResponseGetBalanceRecordIncomeList(WalletRecordIncomeListBean data) {
        // Unlike the usage list, these labels are built here from the raw count and a sum rounded
        // half-up to two decimals.
        tv_order_nums.setText("转入总笔数：" + data.getTotal());
        tv_money_used.setText("金额：¥" + data.getSum_money().setScale(2, RoundingMode.HALF_UP).toString());
        if (refreshLayout.isRefreshing()) refreshLayout.finishRefresh();
        if (page == 1) {
            adapter_income.setNewData(data.getData());
        } else {
            adapter_income.addData(data.getData());
        }
        if (data.getData().size() > 0) {
            adapter_income.loadMoreComplete();
        } else {
            adapter_income.loadMoreEnd();
        }
    }

    @Override
    public void onError(String msg) {
        ToastUtil.show(this, msg);
        // Passing false ends the refresh as a failed one.
        if (refreshLayout.isRefreshing()) refreshLayout.finishRefresh(false);
        BaseQuickAdapter<?, ?> adapter = type == 0 ? adapter_used : adapter_income;
        // Only a load-more that was in progress rolls page back; a failed refresh leaves page at
        // 1.
        if (adapter != null && adapter.isLoading()) {
            page--;
            adapter.loadMoreFail();
        }
    }


    @Override
    protected int getLayoutId() {
        // The same layout serves both list types.
        return R.layout.activity_balancewallet_usedrecord;
    }
}
