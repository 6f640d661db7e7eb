/*
 * Model for OutgoingsRecordContract that declares no members beyond BaseModel.
 */
package com.lorvitix.androidneighborgroup.ui.mine.model;

import com.lorvitix.androidneighborgroup.ui.mine.contract.OutgoingsRecordContract;

import mvp.ljb.kt.model.BaseModel;

public class OutgoingsRecordModel extends BaseModel implements OutgoingsRecordContract.IModel {
}
