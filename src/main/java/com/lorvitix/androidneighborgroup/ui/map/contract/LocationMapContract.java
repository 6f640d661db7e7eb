/*
 * Groups the model, view and presenter roles used by the map screen's MVP classes; none adds
 * methods to its base contract.
 */
package com.lorvitix.androidneighborgroup.ui.map.contract;

import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

public interface LocationMapContract {

    interface IModel extends IModelContract {
    }

    interface IView extends IViewContract {
    }

    interface IPresenter extends IPresenterContract {
    }
}
