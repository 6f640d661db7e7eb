/*
 * Activity subclass whose presenter hook returns null and whose layout hook returns 0, so it gives
 * the base class neither a presenter class nor a layout resource.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act.transferwallet;

import mvp.ljb.kt.act.BaseMvpActivity;
import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class SelectBankCardActivity extends BaseMvpActivity<BaseMvpPresenter> {
    @Override
    public Class<? extends BaseMvpPresenter> registerPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }
}
