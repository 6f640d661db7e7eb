/*
 * Defines the MVP contract for the paged withdrawal record list. The presenter's
 * getWithdrawalRecord takes a page number, and the result for that page reaches the view as one
 * WithdrawalRecordBean.DataBean.
 */
package com.lorvitix.androidneighborgroup.ui.mine.contract;

import com.example.baselib.base.BaseBean;
import com.lorvitix.androidneighborgroup.ui.mine.bean.WithdrawalRecordBean;

import io.reactivex.Observable;

import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

public interface WithdrawalRecordContract {

    interface IView extends IViewContract {

        void onGetWithdrawalRecord(WithdrawalRecordBean.DataBean bean);
    }

    interface IModel extends IModelContract {


        /**
         * The page index is a plain int passed through as given.
         */
        Observable<BaseBean<WithdrawalRecordBean.DataBean>> getWithdrawalRecord(int page);

    }

    interface IPresenter extends IPresenterContract {

        void getWithdrawalRecord(int page);
    }

}
