/*
 * Shows a screen of two swipeable pages under a tab strip, where the lazily built mTags list
 * supplies both the page count and each tab's label. The activity is reached through its ARouter
 * path, and HeadOpeningRecordPresenter is handed to the MVP base class. initView wires the
 * ViewPager2 adapter first and then the TabLayoutMediator.
 */
package com.lorvitix.androidneighborgroup.ui.home.view.act

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.alibaba.android.arouter.facade.annotation.Route
import com.example.baselib.widget.TitleBar
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvitix.androidneighborgroup.R
import com.lorvitix.androidneighborgroup.ui.home.contract.HeadOpeningRecordContract
import com.lorvitix.androidneighborgroup.ui.home.presenter.HeadOpeningRecordPresenter
import com.lorvitix.androidneighborgroup.ui.home.view.fragment.HeadOpeningRecordHasFragment

import kotlinx.android.synthetic.main.activity_headopeningrecord.*

import mvp.ljb.kt.act.BaseMvpActivity

/**
 *
 * @description : 团长开通记录
 */
@Route(path = "/main/HeadOpeningRecordActivity")
class HeadOpeningRecordActivity :
    BaseMvpActivity<HeadOpeningRecordContract.IPresenter>(),
    HeadOpeningRecordContract.IView {
    /**
     * Adding a label here also adds a page, and every page after position 0 gets
     * HeadOpeningRecordHasFragment.
     */
    private val mTags by lazy { arrayListOf("首次开通", "已有团长") }

    override fun registerPresenter(): Class<HeadOpeningRecordPresenter> =
        HeadOpeningRecordPresenter::class.java

    override fun getLayoutId(): Int = R.layout.activity_headopeningrecord

    override fun initView() {
        vp2_head_opening_record.adapter =
            object : FragmentStateAdapter(this) {
                override fun getItemCount(): Int = mTags.size

                // FragmentStateAdapter may call this again to recreate a page, so each call builds
                // a fresh fragment: position 0 gives ChiefListFragment and position 1 gives
                // HeadOpeningRecordHasFragment.
                override fun createFragment(position: Int): Fragment = when (position) {
                    0 -> ChiefListFragment()
                    else -> HeadOpeningRecordHasFragment()
                }
            }
        // attach() throws if the ViewPager2 has no adapter, so it must run after the adapter
        // assignment above. The true flag rebuilds the tabs whenever the adapter reports a data
        // change.
        TabLayoutMediator(
            tl_head_opening_record,
            vp2_head_opening_record,
            true
        ) { tab, position -> // 为TabLayout设置数据
            tab.text = mTags[position]
        }.attach()
    }

    /**
     * Runs the base setup first, then overrides the title text.
     */
    override fun initCommonTitleBar(titleBar: TitleBar) {
        super.initCommonTitleBar(titleBar)
        titleBar.setTitle("团长开通记录")
    }

}
