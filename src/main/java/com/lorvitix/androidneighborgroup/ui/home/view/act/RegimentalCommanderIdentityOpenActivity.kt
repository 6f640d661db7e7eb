/*
 * Shows the group-leader opening screen, with two tab pages for first-time opening and existing
 * leaders, labelled from mTags. Its title bar gains a text action that opens the record screen
 * through ARouter. The path used there must equal the @Route path declared on
 * HeadOpeningRecordActivity. As in the record screen, the pager adapter is set before the
 * TabLayoutMediator attaches.
 */
package com.lorvitix.androidneighborgroup.ui.home.view.act

import android.graphics.Color
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.example.baselib.widget.TitleBar
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvitix.androidneighborgroup.R
import com.lorvitix.androidneighborgroup.ui.home.contract.RegimentalCommanderIdentityOpenContract
import com.lorvitix.androidneighborgroup.ui.home.presenter.RegimentalCommanderIdentityOpenPresenter
import com.lorvitix.androidneighborgroup.ui.home.view.fragment.ChiefFirstCreateFragment
import com.lorvitix.androidneighborgroup.ui.home.view.fragment.HasRegimentalCommanderFragment

import kotlinx.android.synthetic.main.regimental_commander_identity_open.*

import mvp.ljb.kt.act.BaseMvpActivity

/**
 *
 * @description :团长身份开通
 */
@Route(path = "/main/RegimentalCommanderIdentityOpenActivity")
class RegimentalCommanderIdentityOpenActivity :
    BaseMvpActivity<RegimentalCommanderIdentityOpenContract.IPresenter>(),
    RegimentalCommanderIdentityOpenContract.IView {
    /**
     * The list size is the page count, and each label is matched to a page by its position.
     */
    private val mTags by lazy { arrayListOf("首次开通", "已有团长") }
    override fun registerPresenter():
        Class<out RegimentalCommanderIdentityOpenContract.IPresenter> =
        RegimentalCommanderIdentityOpenPresenter::class.java

    override fun getLayoutId(): Int = R.layout.regimental_commander_identity_open

    override fun initView() {
        vp2_regimental_commander.adapter =
            object : FragmentStateAdapter(this) {
                override fun getItemCount(): Int = mTags.size

                // Position 0 builds ChiefFirstCreateFragment and position 1 builds
                // HasRegimentalCommanderFragment, each time as a new instance.
                override fun createFragment(position: Int): Fragment = when (position) {
                    0 -> ChiefFirstCreateFragment()
                    else -> HasRegimentalCommanderFragment()
                }
            }
        // This must come after the adapter is set, because attach() fails on a ViewPager2 without
        // an adapter.
        TabLayoutMediator(
            tl_regimental_commander,
            vp2_regimental_commander,
            true
        ) { tab, position -> // 为TabLayout设置数据
            tab.text = mTags[position]
        }.attach()
    }

    override fun initCommonTitleBar(titleBar: TitleBar) {
        super.initCommonTitleBar(titleBar)
        titleBar.setTitle("团长身份开通")
        // Color.parseColor reads eight hex digits as #AARRGGBB, so the leading FF makes the colour
        // fully opaque.
        titleBar.setActionTextColor(Color.parseColor("#FFF7263C"))
        titleBar.addAction(object : TitleBar.TextAction("查看记录") {
            override fun performAction(view: View?) {
                // greenChannel makes this jump skip the ARouter interceptors. The string must
                // match HeadOpeningRecordActivity's route exactly, or no screen opens.
                ARouter.getInstance()
                    .build("/main/HeadOpeningRecordActivity")
                    .greenChannel().navigation()
            }
        })
    }
}
