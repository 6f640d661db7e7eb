/*
 * Model for BankCardAddSuccessContract that declares no members beyond those of BaseModel.
 */
package com.lorvitix.androidneighborgroup.ui.mine.model;

import com.lorvitix.androidneighborgroup.ui.mine.contract.BankCardAddSuccessContract;

import mvp.ljb.kt.model.BaseModel;

public class BankCardAddSuccessModel extends BaseModel implements BankCardAddSuccessContract.IModel {
}
