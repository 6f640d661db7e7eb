/*
 * Asks the API's checkUpdate for update information. It returns the Observable of
 * BaseBean<UpdateBean> after RxSchedulers.applySchedulers() so a presenter can subscribe directly.
 */
package com.lorvitix.androidneighborgroup.ui.home.model;

import com.example.baselib.base.BaseBean;
import com.example.baselib.rx.RxSchedulers;
import com.lorvitix.androidneighborgroup.bean.UpdateBean;
import com.lorvitix.androidneighborgroup.net.AppRetrofitManager;
import com.lorvitix.androidneighborgroup.ui.home.contract.MainActivityContract;

import io.reactivex.Observable;

import mvp.ljb.kt.model.BaseModel;

public class MainActivityModel extends BaseModel implements MainActivityContract.IModel {
    @Override
    public Observable<BaseBean<UpdateBean>> checkUpdata() {
        return AppRetrofitManager.createApi().checkUpdate().compose(RxSchedulers.applySchedulers());
    }
}
