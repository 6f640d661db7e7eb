/*
 * Empty model that YsPayPresenter registers; it only inherits BaseModel.
 */
package com.brivarel.pay.ui.model;

import com.brivarel.pay.ui.contract.YsPayContract;

import mvp.ljb.kt.model.BaseModel;

public class YsPayModel
        extends BaseModel
        implements YsPayContract.IModel {
}
