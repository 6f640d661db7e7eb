package com.lorvitix.androidneighborgroup.ui.mine.bean

/*
说明：提交提现结果
*/
data class ProfitWithdrawalResultBean(val bill_no: String, val bill_no_sn: String)
