/*
 * A list adapter that shows each price option's product price. The selected option gets a red
 * background and red text; the others are gray.
 */
package com.lorvitix.androidneighborgroup.ui.home.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorvitix.androidneighborgroup.R
import com.lorvitix.androidneighborgroup.ui.home.bean.AllocatePriceInfo

class AllocationQuotaAdapter :
    BaseQuickAdapter<AllocatePriceInfo, BaseViewHolder>(R.layout.allocation_quota_item){

    override fun convert(helper: BaseViewHolder, item: AllocatePriceInfo?) {
        helper.setText(R.id.tv_money, "产品价格:\n${item?.set_meal_product_price}")
        // The !! throws if a null item is bound. One isSelector flag picks both the drawable and
        // the text color, so the two always match.
        helper.setBackgroundRes(R.id.tv_money, if(item!!.isSelector)R.drawable.shape_corner5_cirle_red_fff7263c else R.drawable.shape_corner5_cirle_gray)
            .setTextColor(
                R.id.tv_money,
                ContextCompat.getColor(
                    mContext,
                    if (item.isSelector) R.color.color_F7263C else R.color.gray_999999
                )
            )
    }
}
