/*
 * Model side of the map screen's MVP pairing; it adds no state or behavior to BaseModel.
 */
package com.lorvitix.androidneighborgroup.ui.map.model;

import com.lorvitix.androidneighborgroup.ui.map.contract.LocationMapContract;

import mvp.ljb.kt.model.BaseModel;

public class LocationMapModel extends BaseModel implements LocationMapContract.IModel {


    public LocationMapModel() {
    }

}
