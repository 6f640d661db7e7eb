/*
 * Provides two API calls for the goods choice fragment: the goods list for a channelId, and order
 * confirmation from a ConfirmOrderParamsBean. Both obtain the API through
 * AppRetrofitManager.createApi() and compose RxSchedulers.applySchedulers() onto the returned
 * Observable.
 */
package com.lorvitix.androidneighborgroup.ui.home.model;

import com.example.baselib.base.BaseBean;
import com.example.baselib.rx.RxSchedulers;
import com.lorvitix.androidneighborgroup.net.AppRetrofitManager;
import com.lorvitix.androidneighborgroup.ui.home.bean.ChoiceGoodsBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.ConfirmOrderBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.ConfirmOrderParamsBean;
import com.lorvitix.androidneighborgroup.ui.home.contract.ChoiceGoodFragmentContract;

import io.reactivex.Observable;

import java.util.List;

import mvp.ljb.kt.model.BaseModel;

public class ChoiceGoodFragmentModel extends BaseModel implements ChoiceGoodFragmentContract.IModel {

    @Override
    public Observable<BaseBean<List<ChoiceGoodsBean.DataBean>>> getChoiceGoods(int channelId) {
        return AppRetrofitManager.createApi().getChoiceGoods(channelId).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseBean<ConfirmOrderBean.DataBean>> confirmOrder(ConfirmOrderParamsBean bean) {
        // The whole params bean goes to the API, and the reply unwraps to
        // ConfirmOrderBean.DataBean. That is the same payload type
        // RiceMachineOrderCreateContract's confirmOrder declares.
        return AppRetrofitManager.createApi().confirmOrder(bean).compose(RxSchedulers.applySchedulers());
    }
}
