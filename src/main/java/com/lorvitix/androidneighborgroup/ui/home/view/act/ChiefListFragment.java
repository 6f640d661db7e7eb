/*
 * Paged, searchable list fragment. initView sets up the recycler, refresh header and listeners,
 * and initData loads page 1. Later loads come from pull-to-refresh, the adapter's load-more
 * callback or the keyboard search action. All of these share the page, pageSize and keyWords
 * fields and request through the presenter's getChiefCreateList, with results returning to
 * onResponseGetChiefList or onError. page is changed before each request and rolled back in
 * onError, so a failed load-more asks for the same page again.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baselib.utils.utils.ToastUtils;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.home.adapter.ChiefListAdapter;
import com.lorvitix.androidneighborgroup.ui.home.bean.ChiefListBean;
import com.lorvitix.androidneighborgroup.ui.home.contract.ChiefListContract;
import com.lorvitix.androidneighborgroup.ui.home.presenter.ChiefListPresenter;

import mvp.ljb.kt.fragment.BaseMvpFragment;

/**
 * Description:首开灰创建列表
 */
public class ChiefListFragment extends BaseMvpFragment<ChiefListContract.IPresenter> implements ChiefListContract.IView, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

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
     * One-based page index. It is reset to 1 for a fresh list and incremented before each
     * load-more request.
     */
    int page = 1;
    int pageSize = 10;
    /**
     * The current search text, updated on every edit. Refresh and load-more use whatever is typed,
     * even if search was never pressed.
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
    protected boolean supportTitle() {
        return false;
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
        // The third argument is true only for pull-to-refresh; the first load and search both pass
        // false.
        getPresenter().getChiefCreateList(page, pageSize, false, keyWords);
    }

    private void initListener() {
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void afterTextChanged(Editable editable) {
                // keyWords follows the text after each change, and the search action below reads
                // this field rather than the view.
                keyWords = editable.toString();
            }
        });
        mRefreshLayout.setOnRefreshListener(this);
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed (true); other actions return false so their
                // default handling still runs. An empty keyword shows a toast instead of sending a
                // request, so clearing the box and pressing search does not reload the list.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(keyWords)) {
                        page = 1;
                        getPresenter().getChiefCreateList(page, pageSize, false, keyWords);
                    } else {
                        ToastUtils.show(requireActivity(), "请输入搜索内容");
                    }
                    return true;
                }
                return false;
            }
        });
    }

    private void initRecycler() {
        adapter = new ChiefListAdapter(requireActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        mRecycler.setLayoutManager(layoutManager);
        // Registering with the recycler makes the adapter call onLoadMoreRequested when the list
        // scrolls to its end.
        adapter.setOnLoadMoreListener(this, mRecycler);
        // The adapter shows empty_view in the recycler when it has no items.
        adapter.setEmptyView(R.layout.empty_view, mRecycler);
        mRecycler.setAdapter(adapter);
        mRefreshLayout.setRefreshHeader(new MaterialHeader(requireActivity()).setColorSchemeColors(getResources().getColor(R.color.color_141414)));
    }


    @Override
    public void onResponseGetChiefList(ChiefListBean response) {
        if (response != null) {
            // Page 1 (first load, refresh or search) replaces the list, and later pages are
            // appended. A short page, e.g. 7 items, ends load-more, while a full page of 10 (equal
            // to pageSize) marks it complete so another page can be asked for.
            if (page == 1) {
                adapter.setNewData(response.getData());
            } else {
                adapter.addData(response.getData());
                if (response.getData().size() < 10) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
            }
            // finishRefresh runs only for a non-null response; with null, nothing here changes the
            // list or the refresh header.
            mRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onError(String msg) {
        ToastUtils.show(requireActivity(), msg);
        mRefreshLayout.finishRefresh();
        // Undoes the increment from onLoadMoreRequested. For example, a failed page 3 sets page
        // back to 2, so the next load-more asks for 3 again. Errors on page 1 only show the toast
        // and stop the refresh.
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh restarts at page 1, which makes onResponseGetChiefList replace the data rather
        // than append to it.
        page = 1;
        getPresenter().getChiefCreateList(page, pageSize, true, keyWords);
    }

    @Override
    public void onLoadMoreRequested() {
        // Increments first so that the request and onResponseGetChiefList both see the new page
        // number.
        page++;
        getPresenter().getChiefCreateList(page, pageSize, false, keyWords);
    }

}
