/*
 * Presenter that only names LocationMapModel as its model class; it has no other logic, and the
 * activity performs all map and search work.
 */
package com.lorvitix.androidneighborgroup.ui.map.presenter;

import com.lorvitix.androidneighborgroup.ui.map.contract.LocationMapContract;
import com.lorvitix.androidneighborgroup.ui.map.model.LocationMapModel;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class LocationMapPresenter extends BaseMvpPresenter<LocationMapContract.IView, LocationMapContract.IModel> implements LocationMapContract.IPresenter {

    @Override
    public Class<? extends LocationMapContract.IModel> registerModel() {
        return LocationMapModel.class;
    }

}
