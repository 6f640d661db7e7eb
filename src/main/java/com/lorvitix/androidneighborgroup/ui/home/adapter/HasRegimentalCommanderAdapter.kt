/*
 * A list adapter that binds each chief entry's avatar image, name and mobile number into its row.
 */
package com.lorvitix.androidneighborgroup.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.baselib.utils.utils.GlideUtils
import com.lorvitix.androidneighborgroup.R
import com.lorvitix.androidneighborgroup.ui.home.bean.ChiefListBean

class HasRegimentalCommanderAdapter :
    BaseQuickAdapter<ChiefListBean.DataBean, BaseViewHolder>(R.layout.has_regimental_commander_item) {

    override fun convert(helper: BaseViewHolder, item: ChiefListBean.DataBean?) {
        // The avatar load runs even for a null item and then passes a null path. The text fields
        // are set only when an item is present.
        GlideUtils.getInstance().with(mContext).displayImage(
            item?.avatar,
            helper.getView(R.id.imageView)
        )
        if (item != null) {
            helper.setText(R.id.tv_name, item.name)
                .setText(R.id.tv_phone, item.mobile)
        }
    }


}
