/*
 * Declares an MVP contract whose view, model and presenter interfaces add no members, so they
 * carry only what the base contract interfaces require.
 */
package com.lorvitix.androidneighborgroup.ui.mine.contract;

import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

public interface WithdrawalSuccessContract {

    interface IView extends IViewContract {

    }

    interface IModel extends IModelContract {


    }

    interface IPresenter extends IPresenterContract {

    }

}
