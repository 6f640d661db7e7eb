/*
 * Presenter that loads card stock detail. getCardStockDetail passes the caller's params map to the
 * model registered in registerModel, composes the stream with the view's bindToLife, and
 * subscribes with a LoadingSubscribe given the view's state view. The CardStockDetailBean.DataBean
 * goes to onGetCardStockDetail.
 */
package com.lorvitix.androidneighborgroup.ui.home.presenter;

import com.example.baselib.subscriber.LoadingSubscribe;
import com.lorvitix.androidneighborgroup.ui.home.bean.CardStockDetailBean;
import com.lorvitix.androidneighborgroup.ui.home.contract.SellDetailContract;
import com.lorvitix.androidneighborgroup.ui.home.model.SellDetailModel;

import java.util.Map;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class SellDetailPresenter extends BaseMvpPresenter<SellDetailContract.IView, SellDetailContract.IModel>
        implements SellDetailContract.IPresenter {
    @Override
    public Class<? extends SellDetailContract.IModel> registerModel() {
        return SellDetailModel.class;
    }

    /**
     * Unlike the HashMap parameters used elsewhere in this package, this method accepts any Map
     * and passes it through unchanged.
     */
    @Override
    public void getCardStockDetail(Map<String, Object> params) {
        getModel().getCardStockDetail(params)
                .compose(getMvpView().bindToLife())
                .subscribe(new LoadingSubscribe<CardStockDetailBean.DataBean>(getMvpView().getStateView()) {
                    @Override
                    public void onResponse(CardStockDetailBean.DataBean data) {
                        getMvpView().onGetCardStockDetail(data);
                    }

                    @Override
                    public void onFailure(String msg) {

                    }
                });
    }
}
