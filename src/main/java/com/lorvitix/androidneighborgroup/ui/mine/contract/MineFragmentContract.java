/*
 * Declares fetching member info and version data: both model calls take no arguments and emit
 * BaseBean-wrapped streams of MemberInfo and a fastjson JSONObject. The view has one callback for
 * each payload plus a string error callback.
 */
package com.lorvitix.androidneighborgroup.ui.mine.contract;

import com.alibaba.fastjson.JSONObject;
import com.example.baselib.base.BaseBean;
import com.lorvitix.androidneighborgroup.ui.mine.bean.MemberInfo;

import io.reactivex.Observable;

import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

public interface MineFragmentContract {

    interface IModel extends IModelContract {

        Observable<BaseBean<MemberInfo>> getMemberInfo();

        Observable<BaseBean<JSONObject>> getVersions();
    }

    interface IView extends IViewContract {

        void onReponseGetMemberInfo(MemberInfo memberInfo);

        void onError(String message);

        void onGetVersion(JSONObject object);
    }

    interface IPresenter extends IPresenterContract {

        void getMemberInfo();

        void getVersion();

    }
}
