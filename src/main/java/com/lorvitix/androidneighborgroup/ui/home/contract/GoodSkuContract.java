/*
 * Empty MVP contract whose presenter, uniquely among these contracts, also extends
 * BaseContract.BasePresenter alongside the library's IPresenterContract.
 */
package com.lorvitix.androidneighborgroup.ui.home.contract;

import com.example.baselib.base.BaseContract;

import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

public interface GoodSkuContract {
    interface IView extends IViewContract {
    }

    interface IModel extends IModelContract {
    }

    interface IPresenter extends IPresenterContract , BaseContract.BasePresenter {
    }
}
