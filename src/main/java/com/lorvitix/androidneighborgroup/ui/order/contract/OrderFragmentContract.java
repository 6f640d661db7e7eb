/*
 * Declares empty view, model and presenter contracts for the order fragment, so its MVP classes
 * have types to implement.
 */
package com.lorvitix.androidneighborgroup.ui.order.contract;

import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

public interface OrderFragmentContract {
    interface IView extends IViewContract {

    }

    interface IModel extends IModelContract {

    }

    interface IPresenter extends IPresenterContract {

    }
}
