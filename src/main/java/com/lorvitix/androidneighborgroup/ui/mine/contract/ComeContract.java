/*
 * Declares a paged list request answered by a view callback carrying a ComeBean or by a string
 * error message; the model returns that bean wrapped in a BaseBean Observable.
 */
package com.lorvitix.androidneighborgroup.ui.mine.contract;

import com.example.baselib.base.BaseBean;
import com.lorvitix.androidneighborgroup.ui.mine.bean.ComeBean;

import io.reactivex.Observable;

import java.util.HashMap;

import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

public interface ComeContract {

    interface IModel extends IModelContract {

        Observable<BaseBean<ComeBean>> getComeList (HashMap<String,Object> params);
    }

    interface IView extends IViewContract {

        void onResponseComeList(ComeBean bean);

        void onError(String message);
    }

    interface IPresenter extends IPresenterContract {


        /**
         * Takes a page and two strings, while the model counterpart takes a single HashMap of
         * parameters instead.
         */
        void getProListList(int page, String type, String dimensionalityVal);


    }
}
