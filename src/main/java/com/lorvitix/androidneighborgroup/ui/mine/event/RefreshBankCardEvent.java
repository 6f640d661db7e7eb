package com.lorvitix.androidneighborgroup.ui.mine.event;

/**
 *  刷新银行卡列表列表
 */
public class RefreshBankCardEvent {
}
