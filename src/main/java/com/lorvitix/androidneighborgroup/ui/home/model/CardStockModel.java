/*
 * Fills the card stock model role. The class declares no members of its own, so all its behaviour
 * comes from BaseModel.
 */
package com.lorvitix.androidneighborgroup.ui.home.model;

import com.lorvitix.androidneighborgroup.ui.home.contract.CardStockContract;

import mvp.ljb.kt.model.BaseModel;

public class CardStockModel extends BaseModel implements CardStockContract.IModel {

}
