/*
 * Holds one withdrawal record, as listed by ProfitWithdrawalRecordAdapter, which shows its amount,
 * status word, creation time and nested card text.
 */
package com.lorvitix.androidneighborgroup.ui.mine.bean

/**
 * 说明：提现记录bean
*/
data class ProfitWithdrawalRecordBean(val type: Int,
                                 val amount: Double,
                                 val status: Int,
                                 val statusWord: String,
                                 var bankInfo: BankInfo,
                                 val createTime: String,
                                 val billNo: String,
                                 val billNoSn: String)
{
    /**
     * Keeps only the card text, which the adapter shows as the row title.
     */
    data class BankInfo(val sub_bank_card: String)
}
