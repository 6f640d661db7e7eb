/*
 * The MVP contract for a rice-machine screen: a parameterless model call returns an Observable of
 * a BaseBean wrapping a RiceMachineBean, and the view receives that bean, with no error callback.
 */
package com.lorvitix.androidneighborgroup.ui.home.contract;

import com.example.baselib.base.BaseBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.RiceMachineBean;

import io.reactivex.Observable;

import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

public interface RiceMachineActivityContract {

    interface IView extends IViewContract {
        void onResponseRiceMachine(RiceMachineBean riceMachineBean);
    }

    interface IModel extends IModelContract {
        Observable<BaseBean<RiceMachineBean>> getRiceMachine();
    }

    interface IPresenter extends IPresenterContract {
        void getRiceMachine();
    }
}
