/*
 * Prepares a list screen backed by an OutgoingsRecordAdapter under a fixed title, reusing the
 * activity_withdrawal_record layout. initView attaches the adapter and a divider decoration to the
 * RecyclerView. registerPresenter returns the presenter class for this view.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.baselib.widget.TitleBar;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.mine.adapter.OutgoingsRecordAdapter;
import com.lorvitix.androidneighborgroup.ui.mine.contract.OutgoingsRecordContract;
import com.lorvitix.androidneighborgroup.ui.mine.presenter.OutgoingsRecordPresenter;
import com.lorvitix.androidneighborgroup.widget.CustomDecoration;

import mvp.ljb.kt.act.BaseMvpActivity;

public class OutgoingsRecordActivity extends BaseMvpActivity<OutgoingsRecordContract.IPresenter> implements OutgoingsRecordContract.IView {

    @BindView(R.id.moneyTv)
    TextView mMoneyTv;
    @BindView(R.id.countTv)
    TextView mCountTv;
    @BindView(R.id.rv)
    RecyclerView mRv;

    private OutgoingsRecordAdapter outgoingsRecordAdapter;

    @Override
    public Class<? extends OutgoingsRecordContract.IPresenter> registerPresenter() {
        return OutgoingsRecordPresenter.class;
    }

    @Override
    protected void initCommonTitleBar(TitleBar titleBar) {
        super.initCommonTitleBar(titleBar);
        titleBar.setTitle("支出明细");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdrawal_record;
    }

    @Override
    protected void initView() {
        super.initView();
        initRecycler();
    }

    private void initRecycler() {
        outgoingsRecordAdapter = new OutgoingsRecordAdapter();
        // The decoration is declared with the general ItemDecoration type, so it is cast back to
        // CustomDecoration to set the divider drawable before it is added.
        RecyclerView.ItemDecoration bannerDivider = new CustomDecoration(this, 1, false);
        ((CustomDecoration) bannerDivider).setDrawable(getDrawable(R.drawable.bg_home_divider));
        mRv.addItemDecoration(bannerDivider);
        mRv.setAdapter(outgoingsRecordAdapter);
    }
}
