/*
 * Shows a paged list of records filtered by the mobile number typed into the search field. The
 * first load in initView, the keyboard search action and pull-to-refresh each reset the shared
 * page counter to 1 and ask the presenter for that page. Load-more advances the counter before
 * asking. The presenter answers through onGetJlList, which replaces or extends the accumulated
 * list, or through onError, which rolls the counter back. All requests are built by getParams_2
 * from the current page and the search text.
 */
package com.lorvitix.androidneighborgroup.ui.home.view.act;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.baselib.utils.utils.ToastUtils;
import com.example.baselib.widget.TitleBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.home.adapter.RecordListAdapter;
import com.lorvitix.androidneighborgroup.ui.home.bean.NwListBean;
import com.lorvitix.androidneighborgroup.ui.home.contract.VwRecordActivityContract;
import com.lorvitix.androidneighborgroup.ui.home.presenter.VwRecordActivityPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mvp.ljb.kt.act.BaseMvpActivity;

/**
 * @ Describe 查看记录
 */
@Route(path = "/main/VwRecordActivity")
public class VwRecordActivity extends BaseMvpActivity<VwRecordActivityContract.IPresenter> implements VwRecordActivityContract.IView {


    @BindView(R.id.vw_EtSearch)
    EditText et_search;
    @BindView(R.id.vw_srl)
    RefreshLayout smartRefreshLayout;
    /**
     * One-based page number shared by every request trigger; a value of 1 tells onGetJlList to
     * replace the list instead of appending to it.
     */
    private int page = 1;
    /**
     * Rows accumulated across pages; this same list instance is handed to the adapter after each
     * response.
     */
    private List<NwListBean.DataDTO> mlist = new ArrayList<>();
    @BindView(R.id.nw_rcv)
    RecyclerView nw_rcv;
    private RecordListAdapter adapter;

    @Override
    public Class<? extends VwRecordActivityContract.IPresenter> registerPresenter() {
        return VwRecordActivityPresenter.class;
    }

    @Override
    protected void initCommonTitleBar(TitleBar titleBar) {
        super.initCommonTitleBar(titleBar);
        titleBar.setTitle("查看记录");
    }

    @Override
    protected void initView() {
        super.initView();
        nw_rcv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecordListAdapter();
        nw_rcv.setAdapter(adapter);

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView tv, int res, KeyEvent k) {
                // Only the keyboard's search action is handled; returning false for any other
                // action leaves it to the default handling.
                if (res == EditorInfo.IME_ACTION_SEARCH) {//判断是否是搜索类型
                    InputMethodManager imm = (InputMethodManager) et_search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    page = 1;
                    getPresenter().getAddressList(getParams_2());
                    return true;
                }
                return false;
            }
        });


        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getPresenter().getAddressList(getParams_2());
            }
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            // The page is advanced before the request is sent, and onError steps it back if the
            // request fails.
            page++;
            getPresenter().getAddressList(getParams_2());
            }
        });

        // Initial load, sent with whatever the search field holds at this point, usually an empty
        // mobile filter.
        getPresenter().getAddressList(getParams_2());
    }


    /**
     * Builds the request parameters from the current page and the trimmed search text, so " 138 "
     * is sent as "138" and an empty field is sent as an empty string.
     */
    private HashMap<String, Object> getParams_2() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("mobile", et_search.getText().toString().trim());
        return map;
    }
    @Override
    public void onGetJlList(NwListBean result) {
        // With a null result or null data, none of the steps below run.
        if (result != null && result.getData() != null ) {
            if(page == 1){
                mlist.clear();
            }
            mlist.addAll(result.getData());
            adapter.setNewData(mlist);
            // A page with fewer than 10 rows is treated as the last one: 7 rows stops further
            // load-more, while 10 rows re-enables it for a later page.
            if(result.getData().size()<10){
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }else{
                smartRefreshLayout.resetNoMoreData();
            }
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onError(String res) {
        ToastUtils.show(this,res);
        // Undoes the increment from onLoadMore so the next attempt asks for the same page: a
        // failed page 3 goes back to 2, and the next load-more asks for 3 again. Page 1 is never
        // lowered.
        if (page > 1) {
            page--;
        }
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vwrecordactivity;
    }
}
