/*
 * Provides the two requests declared by MineFragmentContract: member info, typed as MemberInfo,
 * and version info, returned as a raw JSONObject.
 */
package com.lorvitix.androidneighborgroup.ui.mine.model;

import com.alibaba.fastjson.JSONObject;
import com.example.baselib.base.BaseBean;
import com.example.baselib.rx.RxSchedulers;
import com.lorvitix.androidneighborgroup.net.AppRetrofitManager;
import com.lorvitix.androidneighborgroup.ui.mine.bean.MemberInfo;
import com.lorvitix.androidneighborgroup.ui.mine.contract.MineFragmentContract;

import io.reactivex.Observable;

import mvp.ljb.kt.model.BaseModel;

public class MineFragmentModel extends BaseModel implements MineFragmentContract.IModel {
    @Override
    public Observable<BaseBean<MemberInfo>> getMemberInfo() {
        return AppRetrofitManager.createApi().getMemberInfo()
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseBean<JSONObject>> getVersions() {
        // getVersions forwards to getVersion; the JSONObject is passed on unparsed, so version
        // fields are read by the caller.
        return AppRetrofitManager.createApi().getVersion()
                .compose(RxSchedulers.applySchedulers());
    }
}
