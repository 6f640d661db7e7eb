/*
 * Provides the profit list request, forwarding a caller-built map to profitList and returning
 * ProfitListBean.
 */
package com.lorvitix.androidneighborgroup.ui.mine.model;

import com.example.baselib.base.BaseBean;
import com.example.baselib.rx.RxSchedulers;
import com.lorvitix.androidneighborgroup.net.AppRetrofitManager;
import com.lorvitix.androidneighborgroup.ui.mine.bean.ProfitListBean;
import com.lorvitix.androidneighborgroup.ui.mine.contract.ProfitContract;

import io.reactivex.Observable;

import java.util.HashMap;

import mvp.ljb.kt.model.BaseModel;

public class ProfitModel extends BaseModel implements ProfitContract.IModel {
    @Override
    public Observable<BaseBean<ProfitListBean>> getProList(HashMap<String, Object> map) {
        // Every call builds the API through AppRetrofitManager and composes the result with
        // RxSchedulers.applySchedulers().
        return AppRetrofitManager.createApi().profitList(map)
                .compose(RxSchedulers.applySchedulers());
    }
}
