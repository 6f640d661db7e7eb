/*
 * Fills the online order result model role and declares nothing beyond BaseModel.
 */
package com.lorvitix.androidneighborgroup.ui.home.model;

import com.lorvitix.androidneighborgroup.ui.home.contract.OnLineSubmitOrderResultContract;

import mvp.ljb.kt.model.BaseModel;

public class OnLineSubmitOrderResultModel extends BaseModel implements OnLineSubmitOrderResultContract.IModel {

}
