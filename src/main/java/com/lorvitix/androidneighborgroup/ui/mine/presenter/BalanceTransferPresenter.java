/*
 * Runs the balance transfer flow by calling the API directly through AppRetrofitManager instead of
 * the registered BalanceTransferModel. The methods match the steps of one flow: send a code, check
 * the code, ask whether a transfer is allowed, then submit it. Nothing here enforces that order,
 * and the view moves between steps from onResponseCheck, onResponseIsBalanceCapitalToOut and
 * onResponseResult. Each request applies RxSchedulers.applySchedulers and subscribes with a
 * LoadingSubscribe on the view's state view.
 */
package com.lorvitix.androidneighborgroup.ui.mine.presenter;

import com.example.baselib.base.LibApp;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.subscriber.LoadingSubscribe;
import com.example.baselib.utils.utils.ToastUtils;
import com.lorvitix.androidneighborgroup.net.AppRetrofitManager;
import com.lorvitix.androidneighborgroup.ui.mine.bean.IsOutBean;
import com.lorvitix.androidneighborgroup.ui.mine.bean.WithdrawResultBean;
import com.lorvitix.androidneighborgroup.ui.mine.contract.BalanceTransferContract;
import com.lorvitix.androidneighborgroup.ui.mine.model.BalanceTransferModel;

import java.util.HashMap;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class BalanceTransferPresenter extends BaseMvpPresenter<BalanceTransferContract.IView, BalanceTransferContract.IModel> implements BalanceTransferContract.IPresenter {

    @Override
    public Class<? extends BalanceTransferContract.IModel> registerModel() {
        // Registered so that BaseMvpPresenter can build a model, although the methods below do not
        // use it.
        return BalanceTransferModel.class;
    }


    @Override
    public void sendVerify(String phone) {
        // Unlike the other calls here, this one is not passed through bindToLife. On success it
        // shows a toast instead of calling the view.
        AppRetrofitManager.createApi().withdrawSendVerify(phone)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new LoadingSubscribe<Object>(getMvpView().getStateView()) {
                    @Override
                    public void onResponse(Object datas) {
                        // LibApp.getInstance supplies the context, so the toast does not depend on
                        // the view.
                        ToastUtils.show(LibApp.getInstance(), "发送成功");
                    }

                    @Override
                    public void onFailure(String msg) {
                    }
                });
    }

    @Override
    public void checkCode(HashMap<String, Object> hashMap) {
        // The caller builds the map, so its keys must match what withdrawCheckCode expects;
        // WithdrawalResultVerifyModel uses the keys phone and code.
        AppRetrofitManager.createApi().withdrawCheckCode(hashMap)
                .compose(RxSchedulers.applySchedulers())
                .compose(getMvpView().bindToLife())
                .subscribe(new LoadingSubscribe<Object>(getMvpView().getStateView()) {
                    @Override
                    public void onResponse(Object datas) {
                        // Only success reaches the view; the reply body is not read.
                        getMvpView().onResponseCheck();
                    }

                    @Override
                    public void onFailure(String msg) {
                    }
                });
    }

    @Override
    public void isBalanceCapitalToOut(HashMap<String, Object> hashMap) {
        // Asks whether the transfer may go ahead, and passes the IsOutBean to the view unchanged
        // so the view can decide the next step.
        AppRetrofitManager.createApi().isBalanceCapitalToOut(hashMap)
                .compose(RxSchedulers.applySchedulers())
                .compose(getMvpView().bindToLife())
                .subscribe(new LoadingSubscribe<IsOutBean>(getMvpView().getStateView()) {
                    @Override
                    public void onResponse(IsOutBean datas) {
                        getMvpView().onResponseIsBalanceCapitalToOut(datas);
                    }

                    @Override
                    public void onFailure(String msg) {
                    }
                });
    }

    @Override
    public void balanceCapitalToOut(HashMap<String, Object> hashMap) {
        // Submits the transfer and passes the WithdrawResultBean to onResponseResult.
        AppRetrofitManager.createApi().balanceCapitalToOut(hashMap)
                .compose(RxSchedulers.applySchedulers())
                .compose(getMvpView().bindToLife())
                .subscribe(new LoadingSubscribe<WithdrawResultBean>(getMvpView().getStateView()) {
                    @Override
                    public void onResponse(WithdrawResultBean datas) {
                        getMvpView().onResponseResult(datas);
                    }

                    // As in the other methods here, a failure makes no view call.
                    @Override
                    public void onFailure(String msg) {
                    }
                });
    }
}
