/*
 * The MVP contract for a main-activity update check: the model returns an Observable of a BaseBean
 * wrapping an UpdateBean, and the view receives the unwrapped bean.
 */
package com.lorvitix.androidneighborgroup.ui.home.contract;

import com.example.baselib.base.BaseBean;
import com.lorvitix.androidneighborgroup.bean.UpdateBean;

import io.reactivex.Observable;

import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

public interface MainActivityContract {

    interface IView extends IViewContract {
        void onCheckUpdata(UpdateBean updateBean);
    }

    interface IModel extends IModelContract {
        Observable<BaseBean<UpdateBean>> checkUpdata();
    }

    interface IPresenter extends IPresenterContract {
        void checkUpdata();
    }

}
