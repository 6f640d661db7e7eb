/*
 * Declares a parameterless bank card fetch: the model emits a BaseBean wrapping
 * BankCardManagerBean.DataBean, and the view callback takes that inner DataBean without the
 * BaseBean wrapper.
 */
package com.lorvitix.androidneighborgroup.ui.mine.contract;

import com.example.baselib.base.BaseBean;
import com.lorvitix.androidneighborgroup.ui.mine.bean.BankCardManagerBean;

import io.reactivex.Observable;

import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

public interface BankCardManageContract {

    interface IModel extends IModelContract {

        Observable<BaseBean<BankCardManagerBean.DataBean>> getBankCard();
    }

    interface IView extends IViewContract {

        void onGetBankCard(BankCardManagerBean.DataBean dataBean);
    }

    interface IPresenter extends IPresenterContract {

        void getBankCard();
    }
}
