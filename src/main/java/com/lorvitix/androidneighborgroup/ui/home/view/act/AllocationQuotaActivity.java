/*
 * A screen that shows one person's avatar, name and phone from intent extras, plus a three-column
 * grid of price packages that the presenter loads. Tapping a package makes it the only selection.
 * Submitting sends the signed-in user's mid, the package's set_meal_type and the target phone to
 * the presenter, which replies through submitSuccess or onError. A fresh list clears the
 * selection, so mSelected never points at an item from an old list.
 */
package com.lorvitix.androidneighborgroup.ui.home.view.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.example.baselib.utils.utils.ToastUtils;
import com.example.baselib.widget.TitleBar;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.home.adapter.AllocationQuotaAdapter;
import com.lorvitix.androidneighborgroup.ui.home.bean.AllocatePriceInfo;
import com.lorvitix.androidneighborgroup.ui.home.contract.AllocationQuotaContract;
import com.lorvitix.androidneighborgroup.ui.home.presenter.AllocationQuotaPresenter;
import com.lorvitix.androidneighborgroup.ui.mine.bean.MemberInfo;
import com.lorvitix.androidneighborgroup.util.SpUtils;

import java.util.ArrayList;

import mvp.ljb.kt.act.BaseMvpActivity;

/**
 * 分配额度: a package quota for an existing head (mAvatar, mName, mMobile from 已有团长).
 */
@Route(path = "/main/AllocationQuotaActivity")
public class AllocationQuotaActivity extends BaseMvpActivity<AllocationQuotaContract.IPresenter> implements AllocationQuotaContract.IView {
    private AllocationQuotaAdapter mAdapter;
    /**
     * The tapped package. It is null before any tap and after each list reload, and submit stops
     * with a toast while it is null.
     */
    private AllocatePriceInfo mSelected;

    @Override
    public Class<? extends AllocationQuotaContract.IPresenter> registerPresenter() {
        return AllocationQuotaPresenter.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_allocation_quota;
    }

    @Override
    protected void initCommonTitleBar(TitleBar titleBar) {
        super.initCommonTitleBar(titleBar);
        titleBar.setTitle("分配额度");
    }

    @Override
    protected void initView() {
        Glide.with(this).load(getIntent().getStringExtra("mAvatar")).into((ImageView) findViewById(R.id.iv_avatar));
        ((TextView) findViewById(R.id.tv_name)).setText(getIntent().getStringExtra("mName"));
        ((TextView) findViewById(R.id.tv_phone)).setText(getIntent().getStringExtra("mMobile"));
        RecyclerView recyclerView = findViewById(R.id.rv_allocation_quota);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new AllocationQuotaAdapter();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // one package at a time
            for (AllocatePriceInfo info : mAdapter.getData()) {
                info.setSelector(false);
            }
            // position indexes mAdapter.getData(), the same list the loop just cleared.
            mSelected = mAdapter.getData().get(position);
            mSelected.setSelector(true);
            // A whole-list refresh redraws both the previously selected cell and the new one.
            mAdapter.notifyDataSetChanged();
        });
        recyclerView.setAdapter(mAdapter);
        findViewById(R.id.tv_submit).setOnClickListener(this::submit);
    }

    @Override
    protected void initData() {
        // Starts the load; the list arrives later in getAllocationQuotaListSuccess.
        getPresenter().getPriceList();
    }

    private void submit(View view) {
        if (mSelected == null) {
            ToastUtils.show(this, "请选择分配额度");
            return;
        }
        // the allocating head is the one signed in
        MemberInfo.MemberInfoBean user = (MemberInfo.MemberInfoBean) SpUtils.getObjectFromShare(this, "user");
        // A missing stored user or mid sends an empty string rather than null.
        String mid = user == null || user.getMid() == null ? "" : user.getMid();
        // The phone sent is the intent extra, not the text shown in tv_phone.
        getPresenter().submit(mid, mSelected.getSet_meal_type(), getIntent().getStringExtra("mMobile"));
    }

    @Override
    public void getAllocationQuotaListSuccess(ArrayList<AllocatePriceInfo> list) {
        // Drops the old choice before the adapter receives the new list.
        mSelected = null;
        mAdapter.setNewData(list);
    }

    @Override
    public void submitSuccess() {
        ToastUtils.show(this, "分配成功");
        // Closes the screen once the allocation succeeds.
        finish();
    }

    @Override
    public void onError(String msg) {
        ToastUtils.show(this, msg);
    }
}
