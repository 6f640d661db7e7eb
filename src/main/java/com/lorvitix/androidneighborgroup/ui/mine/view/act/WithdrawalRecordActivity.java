/*
 * Shows a paged list of withdrawal records, with totals taken from the first page. initView
 * requests page 1 and hooks load-more to request the current page. onGetWithdrawalRecord replaces
 * the list and totals on page 1 and appends on later pages. It advances page only when a reply has
 * items, so an empty reply ends loading. Tapping an item opens a detail screen with its two bill
 * numbers, and a RefreshBankCardEvent reloads from page 1.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act;

import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselib.widget.TitleBar;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.mine.adapter.WithdrawalRecordAdapter;
import com.lorvitix.androidneighborgroup.ui.mine.bean.WithdrawalRecordBean;
import com.lorvitix.androidneighborgroup.ui.mine.contract.WithdrawalRecordContract;
import com.lorvitix.androidneighborgroup.ui.mine.event.RefreshBankCardEvent;
import com.lorvitix.androidneighborgroup.ui.mine.presenter.WithdrawalRecordPresenter;
import com.lorvitix.androidneighborgroup.widget.CustomDecoration;

import mvp.ljb.kt.act.BaseMvpAppCompatActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 提现记录
 */
@Route(path = "/main/WithdrawalRecordActivity")
public class WithdrawalRecordActivity extends BaseMvpAppCompatActivity<WithdrawalRecordContract.IPresenter> implements WithdrawalRecordContract.IView {

    @Override
    public Class<? extends WithdrawalRecordContract.IPresenter> registerPresenter() {
        return WithdrawalRecordPresenter.class;
    }

    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.countTv)
    TextView countTv;
    @BindView(R.id.moneyTv)
    TextView moneyTv;

    private WithdrawalRecordAdapter withdrawalRecordAdapter;
    /**
     * Next page to request; starts at 1 and increases after each non-empty reply.
     */
    private int page = 1;

    @Override
    protected void initCommonTitleBar(TitleBar tb) {
        tb.setDividerColor(Color.parseColor("#f8f8f8"));
        tb.setTitle("提现记录");
    }

    @Override
    protected void initView() {
        withdrawalRecordAdapter = new WithdrawalRecordAdapter();
        CustomDecoration customDecoration = new CustomDecoration(this, RecyclerView.VERTICAL, false);
        customDecoration.setDrawable(getDrawable(R.drawable.bg_home_divider));
        recyclerView.addItemDecoration(customDecoration);
        // The empty layout shows when the list has no records.
        withdrawalRecordAdapter.setEmptyView(R.layout.empty_view, recyclerView);
        // Load-more requests the current page value, which onGetWithdrawalRecord has already
        // advanced.
        withdrawalRecordAdapter.setOnLoadMoreListener(() -> getPresenter().getWithdrawalRecord(page), recyclerView);
        withdrawalRecordAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Passes both bill fields as string extras to the detail route.
            WithdrawalRecordBean.DataBean.ItemBean item = (WithdrawalRecordBean.DataBean.ItemBean) adapter.getData().get(position);
            ARouter.getInstance().build("/main/WithDrawalDetailActivity")
                    .withString("bill_no", item.getBill_no())
                    .withString("bill_no_sn", item.getBill_no_sn())
                    .greenChannel().navigation();
        });
        recyclerView.setAdapter(withdrawalRecordAdapter);
        getPresenter().getWithdrawalRecord(page);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdrawal_record;
    }

    @Override
    public void onGetWithdrawalRecord(WithdrawalRecordBean.DataBean dataBean) {
        // Page 1 replaces the data and totals, and later pages append. For example, a first reply
        // with 10 items sets page to 2; if the page-2 reply is empty, loadMoreEnd stops further
        // loading and page stays 2.
        if (page == 1) {
            countTv.setText(dataBean.getTotal_flow_word());
            moneyTv.setText(dataBean.getSum_money_word());
            withdrawalRecordAdapter.setNewData(dataBean.getData());
        } else {
            withdrawalRecordAdapter.addData(dataBean.getData());
        }

        // Paging continues while replies contain items; the first empty reply ends load-more.
        if (dataBean.getData().size() > 0) {
            withdrawalRecordAdapter.loadMoreComplete();
            page++;
        } else {
            withdrawalRecordAdapter.loadMoreEnd();
        }
    }

    /**
     * Resets page to 1, so the reply replaces the list and totals instead of appending.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefreshBankCardEvent event) {
        page = 1;
        getPresenter().getWithdrawalRecord(page);
    }

    /**
     * Turns on the base class's event bus support, which the refresh subscriber depends on.
     */
    @Override
    protected boolean supportEventBus() {
        return true;
    }
}
