/*
 * Declares MVP roles for a record list. The model's getJlList turns a parameter map into
 * Observable<BaseBean<NwListBean>>. The view receives the NwListBean in onGetJlList, or a message
 * in onError.
 */
package com.lorvitix.androidneighborgroup.ui.home.contract;

import com.example.baselib.base.BaseBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.NwListBean;

import io.reactivex.Observable;

import java.util.HashMap;

import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

/**
 * 记录列表合同类
 */
public interface VwRecordActivityContract {

    /**
     * 记录列表回调视图
     */
    interface IView extends IViewContract {
    
        void onGetJlList(NwListBean nwListBean);
        void onError(String error);
    }
    
    /**
     * 记录列表逻辑处理
     */
    interface IPresenter extends IPresenterContract {
        
        /**
         * getAddressList is the presenter's only request. It takes the same HashMap type as the
         * model's getJlList, so the map can be passed straight through.
         */
        void getAddressList(HashMap<String,Object> params);

    }
    
    /**
     * 记录列表数据交互层
     */
    interface IModel extends IModelContract {
        
        Observable<BaseBean<NwListBean>> getJlList(HashMap<String,Object> params);
    }
}
