/*
 * Declares empty MVP view, presenter and model roles for the order submission result screen,
 * adding nothing beyond the base contract interfaces.
 */
package com.lorvitix.androidneighborgroup.ui.home.contract;

import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

/**
 * 提交订单结果
 * */
public interface SubmitOrderResultContract {

    interface IView extends IViewContract {
    }

    interface IPresenter extends IPresenterContract {
    }

    interface IModel extends IModelContract {
    }
}
