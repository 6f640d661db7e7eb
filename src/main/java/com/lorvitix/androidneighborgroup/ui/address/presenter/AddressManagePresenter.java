/*
 * Drives the address list screen in the same way. Each method wraps a model Observable in a
 * LoadingSubscribe tied to the view's state view, binds it with bindToLife() and subscribes. It
 * then reports the result, or passes the error text to onError.
 */
package com.lorvitix.androidneighborgroup.ui.address.presenter;

import com.alibaba.fastjson.JSONObject;
import com.example.baselib.subscriber.LoadingSubscribe;
import com.lorvitix.androidneighborgroup.ui.address.bean.AddressManageBean;
import com.lorvitix.androidneighborgroup.ui.address.contract.AddressManageContract;
import com.lorvitix.androidneighborgroup.ui.address.model.AddressManagerModel;

import java.util.List;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

/**
 * Returns AddressManagerModel, and each method casts getModel() to AddressManageContract.IModel.
 */
public class AddressManagePresenter extends BaseMvpPresenter<AddressManageContract.IView, AddressManageContract.IModel> implements AddressManageContract.IPresenter{
    @Override
    public Class<? extends AddressManageContract.IModel> registerModel() {
        return AddressManagerModel.class;
    }

    @Override
    public void getAddressList() {
        LoadingSubscribe<List<AddressManageBean>> loadingSubscribe = new LoadingSubscribe<List<AddressManageBean>>(getMvpView().getStateView()) {
            @Override
            public void onResponse(List<AddressManageBean> addressManageBeans) {
                // refresh is always false from this presenter, because getAddressList takes no
                // argument to tell calls apart.
                getMvpView().onResponseGetAddressList(addressManageBeans, false);
            }

            @Override
            public void onFailure(String error) {
                getMvpView().onError(error);
            }
        };
        ((AddressManageContract.IModel) getModel()).getAddressList().compose(getMvpView().bindToLife()).subscribe(loadingSubscribe);
    }

    @Override
    public void deleteAddress(String addressId) {
        // Any onResponse counts as a successful delete, and the list is not fetched again here.
        LoadingSubscribe<JSONObject> loadingSubscribe = new LoadingSubscribe<JSONObject>(getMvpView().getStateView()) {
            @Override
            public void onResponse(JSONObject jsonObject) {
                // The view gets a fixed local tip instead of the server message, and the
                // JSONObject body is ignored.
                getMvpView().onResponseDeleteAddress("删除成功");
            }
            @Override
            public void onFailure(String error) {
                getMvpView().onError(error);
            }
        };
        ((AddressManageContract.IModel) getModel()).deleteAddress(addressId).compose(getMvpView().bindToLife()).subscribe(loadingSubscribe);
    }
}
