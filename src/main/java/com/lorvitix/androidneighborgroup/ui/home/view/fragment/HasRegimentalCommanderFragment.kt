/*
 * Lists existing group leaders page by page through the presenter. It supports pull-to-refresh,
 * load-more at the list end and a keyword search box. mPage, mPageSize and mKeyWords form the
 * request state that every call to getChiefCreateList sends. Refresh and search reset mPage to 1,
 * and load-more raises it. Results come back through onResponseGetChiefList, which replaces or
 * appends rows, or through onError, which rolls the page back. Tapping a row opens the quota
 * screen with that person's details.
 */
package com.lorvitix.androidneighborgroup.ui.home.view.fragment

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.baselib.utils.utils.ToastUtils
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.lorvitix.androidneighborgroup.R
import com.lorvitix.androidneighborgroup.ui.home.adapter.HasRegimentalCommanderAdapter
import com.lorvitix.androidneighborgroup.ui.home.bean.ChiefListBean
import com.lorvitix.androidneighborgroup.ui.home.contract.HasRegimentalCommanderContract
import com.lorvitix.androidneighborgroup.ui.home.presenter.HasRegimentalCommanderPresenter

import kotlinx.android.synthetic.main.fragment_hasregimentalcommander.*

import mvp.ljb.kt.fragment.BaseMvpFragment

/**
 *
 * @description : 已有团长
 */
class HasRegimentalCommanderFragment :
    BaseMvpFragment<HasRegimentalCommanderContract.IPresenter>(),
    HasRegimentalCommanderContract.IView,
    OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, TextWatcher, TextView.OnEditorActionListener,
    BaseQuickAdapter.OnItemClickListener {
    /**
     * This stays null until initView runs, so callbacks that fire earlier reach it only through
     * safe calls.
     */
    private var mAdapter: HasRegimentalCommanderAdapter? = null

    //默认从第一页开始
    private var mPage: Int = 1

    //默认每页10条
    private val mPageSize: Int = 10

    /**
     * Each edit overwrites this value, so a refresh or load-more also filters by whatever text is
     * typed, even before search is pressed.
     */
    private var mKeyWords: String = ""

    override fun registerPresenter():
        Class<HasRegimentalCommanderPresenter> =
        HasRegimentalCommanderPresenter::class.java

    override fun getLayoutId(): Int = R.layout.fragment_hasregimentalcommander

    override fun initView() {
        mAdapter = HasRegimentalCommanderAdapter()
        mAdapter?.setOnLoadMoreListener(
            this,
            rv_has_regimental_commander
        )
        // The !! relies on the assignment in initView a few lines above.
        mAdapter!!.setEmptyView(
            R.layout.empty_view,
            rv_has_regimental_commander
        )
        mAdapter?.setOnItemClickListener(this)
        rv_has_regimental_commander.adapter = mAdapter
        //配置下拉刷新的头部颜色
        srl_has_regimental_commander
            .setRefreshHeader(
                MaterialHeader(
                    requireActivity()
                ).setColorSchemeColors(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.color_141414
                    )
                )
            )
        srl_has_regimental_commander.setOnRefreshListener(this)
        et_has_regimental_commander.addTextChangedListener(this)
        et_has_regimental_commander.setOnEditorActionListener(this)
    }

    override fun initData() {
        // The first request uses page 1 and the empty keyword.
        presenter.getChiefCreateList(mPage, mPageSize, mKeyWords)
    }

    /**
     * When mPage is 1 (first load, refresh or search), the whole list is replaced. Otherwise the
     * new page is appended and the load-more state is updated.
     */
    override fun onResponseGetChiefList(bean: ChiefListBean) {
        if (mPage == 1) {
            mAdapter?.setNewData(bean.data)
        } else {
            mAdapter?.addData(bean.data)
            // This compares against a literal 10, matching mPageSize. For example, 7 rows on page
            // 3 end load-more, while exactly 10 rows keep it open.
            if (bean.data.size < 10) {
                mAdapter?.loadMoreEnd()
            } else {
                mAdapter?.loadMoreComplete()
            }
        }
        // This runs for both paths, so the refresh header stops even after a load-more response.
        srl_has_regimental_commander.finishRefresh()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Reads the tapped row and passes it on under the keys mAvatar, mName and mMobile. The
        // receiving screen must use those same keys.
        val bean = adapter?.data?.get(position) as ChiefListBean.DataBean
        ARouter.getInstance()
            .build("/main/AllocationQuotaActivity")
            .withString("mAvatar", bean.avatar)
            .withString("mName", bean.name)
            .withString("mMobile", bean.mobile)
            .greenChannel().navigation()
    }

    override fun onError(msg: String) {
        ToastUtils.show(requireActivity(), msg)
        // A failed load-more undoes its increment. For example, failing on page 3 sets mPage back
        // to 2, so the next attempt asks for page 3 again. A failure on page 1 only shows the
        // toast and stops the refresh.
        if (mPage > 1) {
            mPage--
            mAdapter?.loadMoreFail()
        }
        srl_has_regimental_commander.finishRefresh()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Going back to page 1 makes the response replace the list instead of appending to it.
        mPage = 1
        presenter.getChiefCreateList(mPage, mPageSize, mKeyWords)
    }

    override fun onLoadMoreRequested() {
        // The page is raised before the request, and onError lowers it again if the request fails.
        mPage++
        presenter.getChiefCreateList(mPage, mPageSize, mKeyWords)
    }

    override fun afterTextChanged(s: Editable?) {
        // This only stores the text; no request is sent until the search key is pressed.
        mKeyWords = s.toString()
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Only the search action is consumed, by returning true, and empty text shows a prompt
        // without sending anything. Other actions return false so the default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (!TextUtils.isEmpty(mKeyWords)) {
                mPage = 1
                presenter.getChiefCreateList(mPage, mPageSize, mKeyWords)
            } else {
                ToastUtils.show(requireActivity(), "请输入搜索内容")
            }
            return true
        }
        return false
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun supportTitle(): Boolean {
        return false
    }
}
