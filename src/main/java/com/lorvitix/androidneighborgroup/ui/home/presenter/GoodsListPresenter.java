/*
 * Presenter for the goods list. It names GoodsListModel as its model, asks the model for the
 * choice goods of a type, and forwards the list it receives to the view's onGetChoiceGoods, with
 * loading state shown through the view's state view.
 */
package com.lorvitix.androidneighborgroup.ui.home.presenter;

import com.example.baselib.subscriber.LoadingSubscribe;
import com.lorvitix.androidneighborgroup.ui.home.bean.ChoiceGoodsBean;
import com.lorvitix.androidneighborgroup.ui.home.contract.GoodsListContract;
import com.lorvitix.androidneighborgroup.ui.home.model.GoodsListModel;

import java.util.List;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class GoodsListPresenter extends BaseMvpPresenter<GoodsListContract.IView,GoodsListContract.IModel> implements GoodsListContract.IPresenter {
    @Override
    public Class<? extends GoodsListContract.IModel> registerModel() {
        return GoodsListModel.class;
    }

    /**
     * 严选专区
     */
    @Override
    public void getChoiceGoods(int type) {
        // The request is bound to the view through bindToLife before subscribing. A successful
        // reply reaches onResponse, which hands the list to the view unchanged.
        getModel().getChoiceGoods(type)
                .compose(getMvpView().bindToLife())
                .subscribe(new LoadingSubscribe<List<ChoiceGoodsBean.DataBean>>(getMvpView().getStateView()) {
                    @Override
                    public void onResponse(List<ChoiceGoodsBean.DataBean> bean) {
                        getMvpView().onGetChoiceGoods(bean);
                    }

                    @Override
                    public void onFailure(String errorMsg) {

                    }
                });
    }
}
