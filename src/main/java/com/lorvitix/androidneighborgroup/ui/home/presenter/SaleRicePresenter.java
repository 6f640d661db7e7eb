/*
 * Presenter that loads the goods to choose from for a brand. getChoiceGoods passes brandId to the
 * model registered in registerModel, composes the stream with the view's bindToLife, and
 * subscribes with a LoadingSubscribe given the view's state view. The list of
 * ChoiceGoodsBean.DataBean goes to onGetChoiceGoods.
 */
package com.lorvitix.androidneighborgroup.ui.home.presenter;

import com.example.baselib.subscriber.LoadingSubscribe;
import com.lorvitix.androidneighborgroup.ui.home.bean.ChoiceGoodsBean;
import com.lorvitix.androidneighborgroup.ui.home.contract.SaleRiceContract;
import com.lorvitix.androidneighborgroup.ui.home.model.SaleRiceModel;

import java.util.List;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class SaleRicePresenter extends BaseMvpPresenter<SaleRiceContract.IView, SaleRiceContract.IModel>
    implements SaleRiceContract.IPresenter{
    @Override
    public Class<? extends SaleRiceContract.IModel> registerModel() {
        return SaleRiceModel.class;
    }

    /**
     * The list is handed to the view as the same reference, without filtering.
     */
    @Override
    public void getChoiceGoods(int brandId) {
        getModel().getChoiceGoods(brandId)
                .compose(getMvpView().bindToLife())
                .subscribe(new LoadingSubscribe<List<ChoiceGoodsBean.DataBean>>(getMvpView().getStateView()) {
                    @Override
                    public void onResponse(List<ChoiceGoodsBean.DataBean> data) {
                        getMvpView().onGetChoiceGoods(data);
                    }

                    @Override
                    public void onFailure(String msg) {

                    }
                });
    }
}
