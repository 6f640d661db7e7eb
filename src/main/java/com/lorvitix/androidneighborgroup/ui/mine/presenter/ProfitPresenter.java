/*
 * Fetches a page of profit records and passes the result bean to the view, with failures going to
 * onError.
 */
package com.lorvitix.androidneighborgroup.ui.mine.presenter;

import com.example.baselib.subscriber.LoadingSubscribe;
import com.lorvitix.androidneighborgroup.ui.mine.bean.ProfitListBean;
import com.lorvitix.androidneighborgroup.ui.mine.contract.ProfitContract;
import com.lorvitix.androidneighborgroup.ui.mine.model.ProfitModel;

import java.util.HashMap;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class ProfitPresenter extends BaseMvpPresenter<ProfitContract.IView, ProfitContract.IModel>
        implements ProfitContract.IPresenter {

    @Override
    public void getProListList(int page, int pageSize) {
        // Paging goes into the map as integers. For example, getProListList(1, 20) sends page=1
        // and pageSize=20 to the model's getProList.
        HashMap<String, Object> hash = new HashMap<>();
        hash.put("page", page);
        hash.put("pageSize", pageSize);
        LoadingSubscribe<ProfitListBean> subscriber = new LoadingSubscribe<ProfitListBean>(getMvpView().getStateView()) {
            @Override
            public void onResponse(ProfitListBean profitListBean) {
                getMvpView().onResponseGetProList(profitListBean);
            }

            @Override
            public void onFailure(String errorMsg) {
                getMvpView().onError(errorMsg);
            }
        };
        // The stream passes through the view's bindToLife transformer before the subscriber
        // attaches.
        getModel().getProList(hash).compose(getMvpView().bindToLife()).subscribe(subscriber);

    }

    /**
     * Names ProfitModel as the model class for the base presenter.
     */
    @Override
    public Class<? extends ProfitContract.IModel> registerModel() {
        return ProfitModel.class;
    }
}
