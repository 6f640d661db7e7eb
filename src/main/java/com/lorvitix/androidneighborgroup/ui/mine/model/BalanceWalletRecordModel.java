/*
 * Model for BalanceWalletRecordContract that declares no members beyond those of BaseModel.
 */
package com.lorvitix.androidneighborgroup.ui.mine.model;

import com.lorvitix.androidneighborgroup.ui.mine.contract.BalanceWalletRecordContract;

import mvp.ljb.kt.model.BaseModel;

public class BalanceWalletRecordModel extends BaseModel implements BalanceWalletRecordContract.IModel {
}
