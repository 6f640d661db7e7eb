/*
 * Model for BalanceWalletContract that declares no members beyond BaseModel.
 */
package com.lorvitix.androidneighborgroup.ui.mine.model;

import com.lorvitix.androidneighborgroup.ui.mine.contract.BalanceWalletContract;

import mvp.ljb.kt.model.BaseModel;

public class BalanceWalletModel extends BaseModel implements BalanceWalletContract.IModel {
}
