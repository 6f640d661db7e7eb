/*
 * Presenter that loads rice stock detail for one brand. getRiceStock passes brandId to the model
 * registered in registerModel, composes the stream with the view's bindToLife, and subscribes with
 * a LoadingSubscribe given the view's state view. The RiceStockDetailBean goes to
 * onResponseGetRiceStock and a failure message to onError.
 */
package com.lorvitix.androidneighborgroup.ui.home.presenter;

import com.example.baselib.subscriber.LoadingSubscribe;
import com.lorvitix.androidneighborgroup.ui.home.bean.RiceStockDetailBean;
import com.lorvitix.androidneighborgroup.ui.home.contract.RiceStockContract;
import com.lorvitix.androidneighborgroup.ui.home.model.RiceStockModel;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class RiceStockPresenter extends BaseMvpPresenter<RiceStockContract.IView, RiceStockContract.IModel>
        implements RiceStockContract.IPresenter {
    @Override
    public Class<? extends RiceStockContract.IModel> registerModel() {
        return RiceStockModel.class;
    }

    /**
     * brandId is forwarded as a plain int with no range check here.
     */
    @Override
    public void getRiceStock(int brandId) {
        getModel().getRiceStock(brandId)
                .compose(getMvpView().bindToLife())
                .subscribe(new LoadingSubscribe<RiceStockDetailBean>(getMvpView().getStateView()) {

                    @Override
                    public void onResponse(RiceStockDetailBean data) {
                        getMvpView().onResponseGetRiceStock(data);
                    }

                    @Override
                    public void onFailure(String msg) {
                        getMvpView().onError(msg);
                    }
                });
    }
}
