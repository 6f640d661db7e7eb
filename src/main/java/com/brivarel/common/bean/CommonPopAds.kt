/*
 * Holds one popup ad's image, close-button settings, countdown duration and click target, as read
 * by CommonPopAdsDialog.
 */
package com.brivarel.common.bean

data class CommonPopAds(
        val adImg: String,
        val close: Int,
        val closeButtonPosition: Int,
        val duration: Int,
        val ejectMode: Int,
        val jumpUrl: String,
        val params: String,
        val jumpType: Int//点击广告后，对应的跳转方式。 0关闭弹窗返回 1RN页面 2H5 页面
)
