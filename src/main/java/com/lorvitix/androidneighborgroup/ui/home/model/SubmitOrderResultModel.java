/*
 * Declares no methods of its own, so it makes no network calls and only supplies the model type
 * the contract names.
 */
package com.lorvitix.androidneighborgroup.ui.home.model;

import com.lorvitix.androidneighborgroup.ui.home.contract.SubmitOrderResultContract;

import mvp.ljb.kt.model.BaseModel;

public class SubmitOrderResultModel extends BaseModel implements SubmitOrderResultContract.IModel {

}
