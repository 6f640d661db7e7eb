/*
 * Model for the withdrawal success screen with no methods of its own; it only pairs BaseModel with
 * the contract.
 */
package com.lorvitix.androidneighborgroup.ui.mine.model;

import com.lorvitix.androidneighborgroup.ui.mine.contract.WithdrawalSuccessContract;

import mvp.ljb.kt.model.BaseModel;

public class WithdrawalSuccessModel extends BaseModel implements WithdrawalSuccessContract.IModel {


}
