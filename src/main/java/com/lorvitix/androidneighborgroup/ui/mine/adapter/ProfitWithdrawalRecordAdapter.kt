/*
 * Binds each withdrawal record into an item_withdrawal_record row, showing the card text, creation
 * time, status word and amount.
 */
package com.lorvitix.androidneighborgroup.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.baselib.utils.utils.Log
import com.lorvitix.androidneighborgroup.R
import com.lorvitix.androidneighborgroup.ui.mine.bean.ProfitWithdrawalRecordBean

/*
描述：我的提现记录适配器
 */
class ProfitWithdrawalRecordAdapter:BaseQuickAdapter<ProfitWithdrawalRecordBean,BaseViewHolder>(R.layout.item_withdrawal_record){
    override fun convert(holder: BaseViewHolder, item: ProfitWithdrawalRecordBean?) {
        Log.e("Main", "p1 === $item")
        // A null item is only logged and leaves the row's views unchanged. The amount is shown
        // through Double.toString, so 100 appears as 100.0.
        item?.let { holder.setText(R.id.titleTv,it.bankInfo.sub_bank_card)
            .setText(R.id.timeTv,it.createTime)
            .setText(R.id.statusTv,it.statusWord)
            .setText(R.id.moneyTv,it.amount.toString())
        }
    }
}
