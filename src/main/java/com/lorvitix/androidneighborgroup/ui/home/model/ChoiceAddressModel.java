/*
 * Fills the choice address model role with no members beyond BaseModel.
 */
package com.lorvitix.androidneighborgroup.ui.home.model;

import com.lorvitix.androidneighborgroup.ui.home.contract.ChoiceAddressContract;

import mvp.ljb.kt.model.BaseModel;

public class ChoiceAddressModel extends BaseModel implements ChoiceAddressContract.IModel {

}
