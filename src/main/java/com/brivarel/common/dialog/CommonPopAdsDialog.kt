/*
 * Shows an ad image in a centered XPopup and decides how the user or a timer closes it. onCreate
 * binds the three views, then initUi loads the image and either reveals a close button or starts a
 * countdown, and initListener wires the close buttons and the image click. The countdown's
 * Disposable is kept in a field so onDetachedFromWindow can stop it. The popup's width is capped
 * at 80% of the window.
 */
package com.brivarel.common.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView

import com.alibaba.android.arouter.launcher.ARouter
import com.example.baselib.utils.utils.GlideUtils
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.brivarel.common.R
import com.brivarel.common.bean.CommonPopAds
import com.brivarel.router.moduleService.IModuleService

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import pl.droidsonroids.gif.GifImageView

class CommonPopAdsDialog(context: Context, ads: CommonPopAds) : CenterPopupView(context) {
    private lateinit var mAdsImageView: GifImageView
    private lateinit var mDeleteRightView: ImageView
    private lateinit var mDeleteBottomView: ImageView
    private var mAds = ads
    private var mTimerDisposable: Disposable? = null
    override fun onCreate() {
        super.onCreate()
        mAdsImageView = findViewById(R.id.image_ads)
        mDeleteRightView = findViewById(R.id.iv_delete_right)
        mDeleteBottomView = findViewById(R.id.iv_delete_bottom)
        initUi()
        initListener()
    }

    private fun initListener() {
        mDeleteRightView.setOnClickListener {
            dismiss()
        }
        mDeleteBottomView.setOnClickListener {
            dismiss()
        }
        mAdsImageView.setOnClickListener {
            // The service is looked up on every image click, before jumpType is checked. jumpType
            // 1 and 2 both pass params to nativeOpen. A jumpType outside 0 to 2 does nothing and
            // leaves the popup open.
            val module = ARouter.getInstance().build("/rnservice/openService").navigation() as IModuleService
            when (mAds.jumpType) {
                0 -> {
                    dismiss()
                }
                1 -> {
                    module.nativeOpen(mAds.params)
                    dismiss()
                }
                2 -> {
                    module.nativeOpen(mAds.params)
                    dismiss()
                }
            }
        }
    }

    private fun initUi() {
        GlideUtils.getInstance().with(context).displayImage(mAds.adImg, mAdsImageView)
        // A close value of 0 means the user closes the popup manually. In that case
        // closeButtonPosition picks which button to show, and positions other than 0 or 1 change
        // neither button. Any other close value auto-dismisses the popup through the timer
        // instead.
        if (mAds.close == 0) {
            when (mAds.closeButtonPosition) {
                //  ❌按钮位置右上角 0 右上角 1右下
                0 -> {
                    mDeleteRightView.visibility = View.VISIBLE
                }
                1 -> {
                    mDeleteBottomView.visibility = View.VISIBLE
                }
            }
        } else {
            // Disposes any earlier timer before replacing it.
            mTimerDisposable?.dispose()
            // intervalRange emits duration ticks, one second apart, starting at once, and
            // completes right after the last tick. For example, a duration of 5 ticks at 0 to 4 s,
            // so the popup dismisses at about 4 s, and a duration of 0 completes immediately. The
            // complete callback runs on the main thread.
            mTimerDisposable = Flowable.intervalRange(0, mAds.duration.toLong(), 0, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete {
                        dismiss()
                    }.subscribe()

        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the countdown when the popup leaves the window early, so doOnComplete does not
        // call dismiss afterwards.
        mTimerDisposable?.dispose()
        mTimerDisposable = null
    }

    override fun getMaxWidth(): Int {
        // For example, a 1080 px window gives 864.
        return (XPopupUtils.getWindowWidth(context) * .8f).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_common_ads
    }
}
