/*
 * Fetches a page of income records for a given type and month, and gives the result bean to the
 * view, with failures going to onError.
 */
package com.lorvitix.androidneighborgroup.ui.mine.presenter;

import com.example.baselib.subscriber.LoadingSubscribe;
import com.lorvitix.androidneighborgroup.ui.mine.bean.ComeBean;
import com.lorvitix.androidneighborgroup.ui.mine.contract.ComeContract;
import com.lorvitix.androidneighborgroup.ui.mine.model.ComeModel;

import java.util.HashMap;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class ComePresenter extends BaseMvpPresenter<ComeContract.IView, ComeContract.IModel>
        implements ComeContract.IPresenter {

    @Override
    public Class<? extends ComeContract.IModel> registerModel() {
        return ComeModel.class;
    }

    @Override
    public void getProListList(int page, String incomType, String month) {
        // Builds the query map. For example, getProListList(2, t, m) sends page=2, incom_type=t
        // and month=m to the model's getComeList. A null incomType or month is stored as a null
        // value, since HashMap accepts nulls.
        HashMap<String, Object> hash = new HashMap<>();
        hash.put("page", page);
        hash.put("incom_type", incomType);
        hash.put("month", month);

        LoadingSubscribe<ComeBean> subscriber = new LoadingSubscribe<ComeBean>(getMvpView().getStateView()) {
            @Override
            public void onResponse(ComeBean comeBean) {
                getMvpView().onResponseComeList(comeBean);
            }

            @Override
            public void onFailure(String errorMsg) {
                getMvpView().onError(errorMsg);
            }
        };
        getModel().getComeList(hash).compose(getMvpView().bindToLife()).subscribe(subscriber);


    }
}
