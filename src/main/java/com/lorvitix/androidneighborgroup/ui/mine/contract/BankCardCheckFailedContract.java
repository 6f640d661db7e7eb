/*
 * Groups empty model, view and presenter interfaces; none adds a method beyond the base MVP
 * contract it extends.
 */
package com.lorvitix.androidneighborgroup.ui.mine.contract;

import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

public interface BankCardCheckFailedContract {

    interface IModel extends IModelContract {

    }

    interface IView extends IViewContract {


    }

    interface IPresenter extends IPresenterContract {


    }
}
