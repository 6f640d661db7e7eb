/*
 * Shows a paginated, searchable list fetched through the presenter's getChiefCreateList and
 * rendered by ChiefListAdapter in a RecyclerView inside a pull-to-refresh layout. The shared page
 * counter drives the flow. The initial load, a search submit and pull-to-refresh set it to 1, and
 * load-more increments it. The response callback replaces the list on page 1 and appends on later
 * pages. The text in the search box is kept in keyWords and sent with every request, and a failed
 * load-more rolls the page back.
 */
package com.lorvitix.androidneighborgroup.ui.home.view.act;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baselib.utils.utils.ToastUtils;
import com.example.baselib.widget.TitleBar;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.home.adapter.ChiefListAdapter;
import com.lorvitix.androidneighborgroup.ui.home.bean.ChiefListBean;
import com.lorvitix.androidneighborgroup.ui.home.contract.ChiefListContract;
import com.lorvitix.androidneighborgroup.ui.home.presenter.ChiefListPresenter;

import mvp.ljb.kt.act.BaseMvpActivity;

public class ChiefListActivity extends BaseMvpActivity<ChiefListContract.IPresenter> implements ChiefListContract.IView, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.layout_search)
    LinearLayout mLayoutSearch;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private ChiefListAdapter adapter;
    /**
     * One-based page number of the latest request. The initial load, search and refresh reset it
     * to 1, load-more raises it, and onError lowers it again after a failed load-more.
     */
    int page = 1;
    int pageSize = 10;
    /**
     * Starts empty and is sent as-is with every list request.
     */
    String keyWords = "";

    @Override
    public Class<? extends ChiefListContract.IPresenter> registerPresenter() {
        return ChiefListPresenter.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chief_list;
    }

    @Override
    protected void initCommonTitleBar(TitleBar titleBar) {
        super.initCommonTitleBar(titleBar);
        titleBar.setTitle("团长开通记录");
    }

    @Override
    protected void initView() {
        super.initView();
        initRecycler();
        initListener();
    }

    @Override
    protected void initData() {
        super.initData();
        // The first request asks for page 1 with the still-empty keyword.
        getPresenter().getChiefCreateList(page, pageSize, false, keyWords);
    }

    private void initListener() {
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Records the text on every edit without requesting. The new filter takes effect
                // only on the search key, a refresh or a load-more, which all read this field.
                keyWords = s.toString();
            }
        });
        mRefreshLayout.setOnRefreshListener(this);
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled; other actions return false and keep their
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(keyWords)) {
                        // A non-empty search restarts at page 1, so the response replaces the list
                        // instead of appending to it.
                        page = 1;
                        getPresenter().getChiefCreateList(page, pageSize, false, keyWords);
                    } else {
                        ToastUtils.show(ChiefListActivity.this, "请输入搜索内容");
                    }
                    return true;
                }
                return false;
            }
        });
    }

    private void initRecycler() {
        adapter = new ChiefListAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecycler.setLayoutManager(layoutManager);
        // The adapter calls onLoadMoreRequested when the list is scrolled to its end.
        adapter.setOnLoadMoreListener(this, mRecycler);
        adapter.setEmptyView(R.layout.empty_view, mRecycler);
        mRecycler.setAdapter(adapter);
        //设置 Header 为 Material风格
        mRefreshLayout.setRefreshHeader(new MaterialHeader(this).setColorSchemeColors(getResources().getColor(R.color.color_141414)));
    }

    @Override
    public void onResponseGetChiefList(ChiefListBean bean) {
        if (bean != null) {
            // Page 1 (initial load, search or refresh) replaces the data; any later page is
            // appended.
            if (page == 1) {
                adapter.setNewData(bean.getData());
            } else {
                adapter.addData(bean.getData());
                // A short page ends paging. If page 3 returns 4 items, loadMoreEnd stops further
                // requests. If it returns 10, loadMoreComplete lets the next scroll to the end ask
                // for page 4.
                if (bean.getData().size() < 10)
                    adapter.loadMoreEnd();
                else
                    adapter.loadMoreComplete();
            }
            // Stops the refresh indicator after any non-null response, whether or not a pull
            // started it.
            mRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onError(String message) {
        ToastUtils.show(this, message);
        mRefreshLayout.finishRefresh();
        // Undoes a failed load-more. If page 3 fails, page goes back to 2 and the next load-more
        // asks for 3 again. A failed page-1 request leaves page at 1.
        if (page > 1) {
            page -= 1;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        // The only request that passes true as the third argument.
        getPresenter().getChiefCreateList(page, pageSize, true, keyWords);
    }

    @Override
    public void onLoadMoreRequested() {
        // Advances before requesting; onError undoes this if the request fails.
        page += 1;
        getPresenter().getChiefCreateList(page, pageSize, false, keyWords);
    }
}
