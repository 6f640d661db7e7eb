/*
 * Declares MVP roles for fetching rice stock detail for one orgId. The presenter's
 * getRiceStock(int) matches the model method with the same signature. The view gets the
 * RiceStockDetailBean payload through onResponseGetRiceStock, or a message through onError.
 */
package com.lorvitix.androidneighborgroup.ui.home.contract;

import com.example.baselib.base.BaseBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.RiceStockDetailBean;

import io.reactivex.Observable;

import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

public interface RiceStockContract {
    public interface IView extends IViewContract {
        void onResponseGetRiceStock(RiceStockDetailBean data);

        void onError(String error);
    }

    public interface IModel extends IModelContract {
        Observable<BaseBean<RiceStockDetailBean>> getRiceStock(int orgId);
    }

    public interface IPresenter extends IPresenterContract {
        void getRiceStock(int orgId);
    }
}
