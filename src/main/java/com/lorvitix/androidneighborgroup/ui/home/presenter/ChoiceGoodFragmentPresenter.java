/*
 * Fetches a page of selectable goods and submits an order confirmation, delivering each result to
 * the view. Both calls subscribe a LoadingSubscribe on the view's state view after passing the
 * model's stream through bindToLife. Failures are shown as a short toast through ToastUtils rather
 * than sent to the view, so the view never gets an error callback from this presenter.
 */
package com.lorvitix.androidneighborgroup.ui.home.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.example.baselib.subscriber.LoadingSubscribe;
import com.lorvitix.androidneighborgroup.ui.home.bean.ChoiceGoodsBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.ConfirmOrderBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.ConfirmOrderParamsBean;
import com.lorvitix.androidneighborgroup.ui.home.contract.ChoiceGoodFragmentContract;
import com.lorvitix.androidneighborgroup.ui.home.model.ChoiceGoodFragmentModel;

import java.util.List;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class ChoiceGoodFragmentPresenter extends BaseMvpPresenter<ChoiceGoodFragmentContract.IView, ChoiceGoodFragmentContract.IModel> implements ChoiceGoodFragmentContract.IPresenter {
    @Override
    public Class<? extends ChoiceGoodFragmentContract.IModel> registerModel() {
        return ChoiceGoodFragmentModel.class;
    }

    @Override
    public void getChoiceGoods(int page) {
        // The page argument reaches the model unchanged; on success the view receives the list of
        // DataBean items for that page.
        getModel().getChoiceGoods(page).
                compose(getMvpView().bindToLife()).
                subscribe(new LoadingSubscribe<List<ChoiceGoodsBean.DataBean>>(getMvpView().getStateView()) {
                    @Override
                    public void onResponse(List<ChoiceGoodsBean.DataBean> dataBean) {
                        getMvpView().onGetChoiceGoods(dataBean);
                    }

                    @Override
                    public void onFailure(String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }

    @Override
    public void confirmOrder(ConfirmOrderParamsBean paramsBean) {
        // paramsBean is handed to the model as is; on success only the confirmation's DataBean
        // reaches the view through onConfirmOrder.
        getModel().confirmOrder(paramsBean).
                compose(getMvpView().bindToLife()).subscribe(new LoadingSubscribe<ConfirmOrderBean.DataBean>(getMvpView().getStateView()) {
            @Override
            public void onResponse(ConfirmOrderBean.DataBean dataBean) {
                getMvpView().onConfirmOrder(dataBean);
            }

            @Override
            public void onFailure(String message) {
                ToastUtils.showShort(message);
            }
        });
    }
}
