/*
 * Presenter for a stock overview that makes three independent requests: card stock, rice stock
 * count, and paged consignment goods stock. Each method gets a stream from the model registered in
 * registerModel, composes it with the view's bindToLife, and subscribes with a LoadingSubscribe
 * given the view's state view. Each result goes to its own view callback. The presenter holds no
 * page counter, so the caller supplies the page for each consignment request.
 */
package com.lorvitix.androidneighborgroup.ui.home.presenter;

import android.util.ArrayMap;

import com.example.baselib.subscriber.LoadingSubscribe;
import com.lorvitix.androidneighborgroup.ui.home.bean.CardStockBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.ConsignmentGoodsStockBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.RiceStockNumBean;
import com.lorvitix.androidneighborgroup.ui.home.contract.StockManagerContract;
import com.lorvitix.androidneighborgroup.ui.home.model.StockManagerModel;

import java.util.Map;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class StockManagerPresenter extends BaseMvpPresenter<StockManagerContract.IView, StockManagerContract.IModel>
    implements StockManagerContract.IPresenter{
    @Override
    public Class<? extends StockManagerContract.IModel> registerModel() {
        return StockManagerModel.class;
    }

    @Override
    public void getCardStock() {
        getModel().getCardStock()
                .compose(getMvpView().bindToLife())
                .subscribe(new LoadingSubscribe<CardStockBean.DataBean>(getMvpView().getStateView()) {

                    @Override
                    public void onResponse(CardStockBean.DataBean data) {
                        getMvpView().onGetCardStock(data);
                    }

                    @Override
                    public void onFailure(String msg) {

                    }
                });
    }

    @Override
    public void getRiceStock() {
        getModel().getRiceStock()
                .compose(getMvpView().bindToLife())
                .subscribe(new LoadingSubscribe<RiceStockNumBean>(getMvpView().getStateView()) {

                    @Override
                    public void onResponse(RiceStockNumBean data) {
                        getMvpView().onResponseGetRiceStock(data);
                    }

                    @Override
                    public void onFailure(String msg) {

                    }
                });
    }

    /**
     * The paging parameters are built here rather than by the caller: page is taken as given and
     * pageSize is fixed, so page 3 sends {page=3, pageSize=10}. Whether numbering starts at 0 or 1
     * is left to the caller and the model.
     */
    @Override
    public void getConsignmentGoodsStock(int page) {
        // An ArrayMap from android.util serves as the Map; the int values are boxed to Integer.
        Map<String, Object> params = new ArrayMap<>();
        params.put("page", page);
        params.put("pageSize", 10);
        getModel().getConsignmentGoodsStock(params)
                .compose(getMvpView().bindToLife())
                .subscribe(new LoadingSubscribe<ConsignmentGoodsStockBean.DataBean>(getMvpView().getStateView()) {
                    @Override
                    public void onResponse(ConsignmentGoodsStockBean.DataBean data) {
                        getMvpView().onGetConsignmentGoodsStock(data);
                    }

                    @Override
                    public void onFailure(String msg) {

                    }
                });
    }
}
