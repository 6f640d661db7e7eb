/*
 * Model for the wallet out-record screen with no methods of its own; it only joins BaseModel to
 * the contract.
 */
package com.lorvitix.androidneighborgroup.ui.mine.model;

import com.lorvitix.androidneighborgroup.ui.mine.contract.WalletOutRecordContract;

import mvp.ljb.kt.model.BaseModel;

public class WalletOutRecordModel extends BaseModel implements WalletOutRecordContract.IModel {

}
