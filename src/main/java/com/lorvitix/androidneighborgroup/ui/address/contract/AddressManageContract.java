/*
 * Declares the model, presenter and view roles for listing and deleting saved addresses. The model
 * returns BaseBean-wrapped Observables, and the view gets either a result or one onError message.
 */
package com.lorvitix.androidneighborgroup.ui.address.contract;

import com.alibaba.fastjson.JSONObject;
import com.example.baselib.base.BaseBean;
import com.lorvitix.androidneighborgroup.ui.address.bean.AddressManageBean;

import io.reactivex.Observable;

import java.util.List;

import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

public interface AddressManageContract {
    public interface IView extends IViewContract {
        /**
         * refresh is an extra flag passed along with the list; AddressManagePresenter always
         * passes false.
         */
        public void onResponseGetAddressList(List<AddressManageBean> addressManageBeans, Boolean refresh);
        public void onResponseDeleteAddress(String tip);
        public void onError(String errorMsg);
    }
    public interface IModel extends IModelContract {
        public Observable<BaseBean<List<AddressManageBean>>> getAddressList();
        public Observable<BaseBean<JSONObject>> deleteAddress(String addressId);
    }
    public interface IPresenter extends IPresenterContract {
        public void getAddressList();
        public void deleteAddress(String addressId);
    }
}
