/*
 * Loads the goods list for an id from the getChoiceGoods endpoint and applies the shared
 * RxSchedulers transformer. The id is forwarded without checks, and the Observable is returned
 * unsubscribed for the caller to run.
 */
package com.lorvitix.androidneighborgroup.ui.home.model;

import com.example.baselib.base.BaseBean;
import com.example.baselib.rx.RxSchedulers;
import com.lorvitix.androidneighborgroup.net.AppRetrofitManager;
import com.lorvitix.androidneighborgroup.ui.home.bean.ChoiceGoodsBean;
import com.lorvitix.androidneighborgroup.ui.home.contract.SaleRiceContract;

import io.reactivex.Observable;

import java.util.List;

import mvp.ljb.kt.model.BaseModel;

public class SaleRiceModel extends BaseModel implements SaleRiceContract.IModel {

    @Override
    public Observable<BaseBean<List<ChoiceGoodsBean.DataBean>>> getChoiceGoods(int id) {
        return AppRetrofitManager
                .createApi()
                .getChoiceGoods(id)
                .compose(RxSchedulers.applySchedulers());
    }


}
