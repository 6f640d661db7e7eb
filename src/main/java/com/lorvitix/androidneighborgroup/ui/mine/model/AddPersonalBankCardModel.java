/*
 * Model for AddPersonalBankCardContract that declares no members beyond those of BaseModel.
 */
package com.lorvitix.androidneighborgroup.ui.mine.model;

import com.lorvitix.androidneighborgroup.ui.mine.contract.AddPersonalBankCardContract;

import mvp.ljb.kt.model.BaseModel;

public class AddPersonalBankCardModel extends BaseModel implements AddPersonalBankCardContract.IModel {
}
