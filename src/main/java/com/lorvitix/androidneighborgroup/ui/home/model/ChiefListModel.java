/*
 * Fetches one page of the chief list by handing pageNo, pageSize and areaName to the API. It
 * returns that Observable with RxSchedulers.applySchedulers() composed on.
 */
package com.lorvitix.androidneighborgroup.ui.home.model;

import com.example.baselib.base.BaseBean;
import com.example.baselib.rx.RxSchedulers;
import com.lorvitix.androidneighborgroup.net.AppRetrofitManager;
import com.lorvitix.androidneighborgroup.ui.home.bean.ChiefListBean;
import com.lorvitix.androidneighborgroup.ui.home.contract.ChiefListContract;

import io.reactivex.Observable;

import mvp.ljb.kt.model.BaseModel;

public class ChiefListModel extends BaseModel implements ChiefListContract.IModel {

    @Override
    public Observable<BaseBean<ChiefListBean>> getChiefCreateList(int pageNo, int pageSize, String areaName) {
        // No paging arithmetic happens here, and all three arguments are forwarded unchanged.
        return AppRetrofitManager.createApi().getChiefCreateList(pageNo, pageSize, areaName).compose(RxSchedulers.applySchedulers());
    }

}
