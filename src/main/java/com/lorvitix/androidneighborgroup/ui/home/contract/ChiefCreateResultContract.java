/*
 * Holds placeholder view, model and presenter interfaces that inherit the MVP base contracts
 * without declaring methods.
 */
package com.lorvitix.androidneighborgroup.ui.home.contract;

import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

public interface ChiefCreateResultContract {

    interface IView extends IViewContract {
    }

    interface IModel extends IModelContract {
    }

    interface IPresenter extends IPresenterContract {
    }
}
