/*
 * Model half of the goods list screen: turns a goods type into a request for choice goods and
 * returns the not-yet-subscribed Observable to the presenter.
 */
package com.lorvitix.androidneighborgroup.ui.home.model;

import com.example.baselib.base.BaseBean;
import com.example.baselib.rx.RxSchedulers;
import com.lorvitix.androidneighborgroup.net.AppRetrofitManager;
import com.lorvitix.androidneighborgroup.ui.home.bean.ChoiceGoodsBean;
import com.lorvitix.androidneighborgroup.ui.home.contract.GoodsListContract;

import io.reactivex.Observable;

import java.util.List;

import mvp.ljb.kt.model.BaseModel;

public class GoodsListModel extends BaseModel implements GoodsListContract.IModel {


    /**
     * 严选专区
     */
    @Override
    public Observable<BaseBean<List<ChoiceGoodsBean.DataBean>>> getChoiceGoods(int type) {
        // Scheduler composition happens here, so the presenter only adds lifecycle binding and the
        // subscription.
        return AppRetrofitManager.createApi().getChoiceGoods(type)
                .compose(RxSchedulers.applySchedulers());
    }
}
