/*
 * Holds the withdrawal screen's data: balance, mobile, rule text and a nested bank entry with an
 * id and a displayed card.
 */
package com.lorvitix.androidneighborgroup.ui.mine.bean

data class ProfitWithdrawalBean(val balance: String,
                           val mobile: String,
                           val bankInfo: BankInfo,
                           val cashRule: String) {
    data class BankInfo(val id: String, val showBankCard: String)

}
