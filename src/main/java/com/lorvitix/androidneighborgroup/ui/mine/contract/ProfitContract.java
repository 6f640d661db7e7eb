/*
 * Declares a paged profit list request; the model takes a HashMap and emits a ProfitListBean in a
 * BaseBean, answered on the view by a list callback or a string error.
 */
package com.lorvitix.androidneighborgroup.ui.mine.contract;

import com.example.baselib.base.BaseBean;
import com.lorvitix.androidneighborgroup.ui.mine.bean.ProfitListBean;

import io.reactivex.Observable;

import java.util.HashMap;

import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

public interface ProfitContract {

    interface IModel extends IModelContract {

        Observable<BaseBean<ProfitListBean>> getProList (HashMap<String,Object> params);
    }

    interface IView extends IViewContract {

        void onResponseGetProList(ProfitListBean listBean);

        void onError(String message);
    }

    interface IPresenter extends IPresenterContract {


        /**
         * Takes page and size as ints, while the model call takes one HashMap of parameters.
         */
        void getProListList(int page, int size);


    }
}
