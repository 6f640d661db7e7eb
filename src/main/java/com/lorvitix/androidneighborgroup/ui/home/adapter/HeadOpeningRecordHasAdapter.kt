/*
 * A list adapter for group-opening records: each row shows a chief entry's avatar, name, mobile
 * number, creation time and set-meal price.
 */
package com.lorvitix.androidneighborgroup.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.baselib.utils.utils.GlideUtils
import com.lorvitix.androidneighborgroup.R
import com.lorvitix.androidneighborgroup.ui.home.bean.ChiefListBean

/**
 * 当前类注释:开团记录
 */
class HeadOpeningRecordHasAdapter :
    BaseQuickAdapter<ChiefListBean.DataBean, BaseViewHolder>(R.layout.head_opening_record_item) {
    override fun convert(helper: BaseViewHolder, item: ChiefListBean.DataBean?) {
        GlideUtils.getInstance().with(mContext).displayImage(
            item?.avatar,
            helper.getView(R.id.imageView)
        )
        // Unlike the avatar load, the text fields are filled only for a non-null item, so a null
        // item leaves a recycled row showing its old text.
        if (item != null) {
            helper.setText(R.id.tv_name, item.name)
                .setText(R.id.tv_phone, item.mobile)
                .setText(R.id.tv_create_time, item.create_time)
                .setText(R.id.tv_goodsNum, item.set_meal_price)
        }
    }

}
