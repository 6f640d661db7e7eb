/*
 * Shows a searchable, pull-to-refresh, paged list of ChiefListBean rows. initView sets up the
 * adapter, the refresh header and the search box, then asks the presenter for page 1. Refresh,
 * load-more and keyboard search all call presenter.getListData with the shared mPage and
 * mKeyWords. The presenter answers through onListDataSuccess or onError, which use mPage to decide
 * whether to replace or append rows and how to settle the refresh and load-more indicators.
 */
package com.lorvitix.androidneighborgroup.ui.home.view.fragment

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.baselib.utils.utils.ToastUtils
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.lorvitix.androidneighborgroup.R
import com.lorvitix.androidneighborgroup.ui.home.adapter.HeadOpeningRecordHasAdapter
import com.lorvitix.androidneighborgroup.ui.home.bean.ChiefListBean
import com.lorvitix.androidneighborgroup.ui.home.contract.HeadOpeningRecordHasContract
import com.lorvitix.androidneighborgroup.ui.home.presenter.HeadOpeningRecordHasPresenter

import kotlinx.android.synthetic.main.fragment_headopeningrecordhas.*

import mvp.ljb.kt.fragment.BaseMvpFragment

class HeadOpeningRecordHasFragment:BaseMvpFragment<HeadOpeningRecordHasContract.IPresenter>(),HeadOpeningRecordHasContract.IView, OnRefreshListener,
    BaseQuickAdapter.RequestLoadMoreListener,TextWatcher, TextView.OnEditorActionListener {

    private var mAdapter : HeadOpeningRecordHasAdapter? = null
    /**
     * Page sent with the next request. Refresh and search reset it to 1, load-more raises it, and
     * onError rolls it back when a later page fails.
     */
    private var mPage = 1
    /**
     * Latest search box text, copied on every edit by afterTextChanged. Refresh and load-more
     * therefore also filter by whatever is typed, even before search is pressed.
     */
    private var mKeyWords = ""

    override fun supportTitle() = false


    override fun getLayoutId(): Int = R.layout.fragment_headopeningrecordhas

    override fun registerPresenter() = HeadOpeningRecordHasPresenter::class.java

    override fun initView() {
        mAdapter = HeadOpeningRecordHasAdapter()
        mAdapter?.setOnLoadMoreListener(this,rv_has_regimental_commander)
        mAdapter!!.setEmptyView(R.layout.empty_view,rv_has_regimental_commander)
        rv_has_regimental_commander.adapter = mAdapter

        srl_has_regimental_commander.setRefreshHeader(MaterialHeader(requireActivity()).setColorSchemeColors(ContextCompat.getColor(requireActivity(),R.color.color_141414)))
        srl_has_regimental_commander.setOnRefreshListener(this)

        et_has_regimental_commander.addTextChangedListener(this)
        et_has_regimental_commander.setOnEditorActionListener(this)

        presenter.getListData(mPage,mKeyWords)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPage = 1
        presenter.getListData(mPage,mKeyWords)
    }

    override fun onLoadMoreRequested() {
        mPage = mPage.plus(1)
        presenter.getListData(mPage,mKeyWords)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        //输入框内容变化之前
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        //输入框内容变化时
    }

    override fun afterTextChanged(s: Editable?) {
        //输入框内容变化后
        mKeyWords = s.toString()
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        //键盘回车搜索
        if(actionId == EditorInfo.IME_ACTION_SEARCH){
            // Empty text only shows a toast. The action still returns true, so the search key
            // counts as handled either way.
            if (!TextUtils.isEmpty(mKeyWords)){
                mPage = 1
                presenter.getListData(mPage,mKeyWords)
            }else{
                ToastUtils.show(requireActivity(), "请输入搜索内容")
            }
            return true
        }
        return false
    }

    override fun onListDataSuccess(bean: ChiefListBean) {
        // Page 1 replaces the rows. Later pages append, and a page with fewer than 10 rows ends
        // load-more; for example, 7 rows on page 3 stops further requests.
        if (mPage == 1){
            mAdapter?.setNewData(bean.data)
        }else{
            mAdapter?.addData(bean.data)
            if (bean.data.size < 10){
                mAdapter?.loadMoreEnd()
            }else{
                mAdapter?.loadMoreComplete()
            }
        }
        // finishRefresh runs on both success and error, so the refresh spinner stops whatever page
        // was asked for.
        srl_has_regimental_commander.finishRefresh()
    }

    override fun onError(msg: String) {
        ToastUtils.show(requireActivity(), msg)
        // Undoes the increment from onLoadMoreRequested. For example, a failed page 3 leaves mPage
        // at 2, so the next load-more asks for page 3 again.
        if (mPage > 1){
            mPage = mPage.minus(1)
            mAdapter?.loadMoreFail()
        }
        srl_has_regimental_commander.finishRefresh()
    }
}
