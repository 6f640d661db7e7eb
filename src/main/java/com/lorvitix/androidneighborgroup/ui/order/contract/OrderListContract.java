/*
 * Declares empty view, model and presenter contracts for the order list, giving its model and
 * presenter types to implement.
 */
package com.lorvitix.androidneighborgroup.ui.order.contract;

import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

public interface OrderListContract {
    interface IView extends IViewContract {

    }

    interface IModel extends IModelContract {

    }

    interface IPresenter extends IPresenterContract {

    }
}
