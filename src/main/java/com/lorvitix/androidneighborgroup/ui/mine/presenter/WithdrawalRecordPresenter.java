/*
 * Loads one page of withdrawal records through the model and passes the DataBean to
 * onGetWithdrawalRecord. It uses LoadingCoreSubscribe for every page, whereas
 * WalletOutRecordPresenter switches to another subscriber after page 1.
 */
package com.lorvitix.androidneighborgroup.ui.mine.presenter;

import com.example.baselib.subscriber.LoadingCoreSubscribe;
import com.lorvitix.androidneighborgroup.ui.mine.bean.WithdrawalRecordBean;
import com.lorvitix.androidneighborgroup.ui.mine.contract.WithdrawalRecordContract;
import com.lorvitix.androidneighborgroup.ui.mine.model.WithdrawalRecordModel;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class WithdrawalRecordPresenter extends BaseMvpPresenter<WithdrawalRecordContract.IView, WithdrawalRecordContract.IModel> implements WithdrawalRecordContract.IPresenter {

    @Override
    public Class<? extends WithdrawalRecordContract.IModel> registerModel() {
        return WithdrawalRecordModel.class;
    }

    @Override
    public void getWithdrawalRecord(int page) {
        // The page number goes to the model as given. No view method is called when the request
        // fails.
        getModel().getWithdrawalRecord(page).compose(getMvpView().bindToLife()).subscribe(new LoadingCoreSubscribe<WithdrawalRecordBean.DataBean>(getMvpView().getStateView()) {
            @Override
            public void onResponse(WithdrawalRecordBean.DataBean dataBean) {
                getMvpView().onGetWithdrawalRecord(dataBean);
            }

            @Override
            public void onFailure(String s) {

            }
        });
    }
}
