/*
 * Loads one page of card record entries for a given type and month. The arguments are packed into
 * a parameter map and passed to the model. The parsed list goes back to the view through
 * onResponse, and a failure message goes back through onError.
 */
package com.lorvitix.androidneighborgroup.ui.mine.presenter;

import com.example.baselib.subscriber.LoadingCoreSubscribe;
import com.lorvitix.androidneighborgroup.ui.mine.bean.WalletRecordIncomeListBean;
import com.lorvitix.androidneighborgroup.ui.mine.contract.RetailCardRecordContract;
import com.lorvitix.androidneighborgroup.ui.mine.model.RetailCardRecordModel;

import java.util.HashMap;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class RetailCardRecordPresenter extends BaseMvpPresenter<RetailCardRecordContract.IView, RetailCardRecordContract.IModel> implements RetailCardRecordContract.IPresenter {

    @Override
    public Class<? extends RetailCardRecordContract.IModel> registerModel() {
        return RetailCardRecordModel.class;
    }

    @Override
    public void getList(int page, String type, String month) {
        // The keys page, type and month become the request parameters, and page is stored as an
        // Integer. A null type or month is kept as a null value, since HashMap allows null values.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("type", type);
        map.put("month", month);
        LoadingCoreSubscribe<WalletRecordIncomeListBean> subscribe = new LoadingCoreSubscribe<WalletRecordIncomeListBean>(getMvpView().getStateView()) {
            @Override
            public void onResponse(WalletRecordIncomeListBean data) {
                getMvpView().onResponse(data);
            }

            @Override
            public void onFailure(String s) {
                getMvpView().onError(s);
            }
        };
        getModel().getList(map).compose(getMvpView().bindToLife()).subscribe(subscribe);
    }
}
