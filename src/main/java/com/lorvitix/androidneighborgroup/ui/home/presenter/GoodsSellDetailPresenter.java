/*
 * Requests a goods stock detail with a caller-supplied parameter map and hands the returned
 * DataBean to the view through onGetGoodsStockDetail. It subscribes a LoadingSubscribe on the
 * view's state view after passing the stream through bindToLife.
 */
package com.lorvitix.androidneighborgroup.ui.home.presenter;

import com.example.baselib.subscriber.LoadingSubscribe;
import com.lorvitix.androidneighborgroup.ui.home.bean.GoodsStockDetailBean;
import com.lorvitix.androidneighborgroup.ui.home.contract.GoodsSellDetailContract;
import com.lorvitix.androidneighborgroup.ui.home.model.GoodsSellDetailModel;

import java.util.Map;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class GoodsSellDetailPresenter extends BaseMvpPresenter<GoodsSellDetailContract.IView, GoodsSellDetailContract.IModel> implements GoodsSellDetailContract.IPresenter {

    @Override
    public Class<? extends GoodsSellDetailContract.IModel> registerModel() {
        return GoodsSellDetailModel.class;
    }

    @Override
    public void getGoodsStockDetail(Map<String, Object> params) {
        getModel().getGoodsStockDetail(params).compose(getMvpView().bindToLife()).subscribe(new LoadingSubscribe<GoodsStockDetailBean.DataBean>(getMvpView().getStateView()) {
            @Override
            public void onResponse(GoodsStockDetailBean.DataBean dataBean) {
                getMvpView().onGetGoodsStockDetail(dataBean);
            }

            // The body is empty, so a failed request produces no view callback or toast from this
            // presenter.
            @Override
            public void onFailure(String message) {

            }
        });
    }
}
