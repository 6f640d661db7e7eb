/*
 * Declares MVP roles for loading rice rates. The presenter's getRiceRateList takes no arguments.
 * The model returns Observable<BaseBean<RiceRateBean>>. The view receives the RiceRateBean, or a
 * message through onError.
 */
package com.lorvitix.androidneighborgroup.ui.home.contract;

import com.example.baselib.base.BaseBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.RiceRateBean;

import io.reactivex.Observable;

import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

public interface RiceRateContract {
    public interface IView extends IViewContract {
        void onResponseGetRiceRateList(RiceRateBean data);

        void onError(String error);
    }

    public interface IPresenter extends IPresenterContract {
        void getRiceRateList();
    }

    public interface IModel extends IModelContract {
        Observable<BaseBean<RiceRateBean>> getRiceRateList();
    }
}
