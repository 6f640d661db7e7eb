/*
 * Fragment screen for choosing an address, with no title bar and an MVP presenter that the base
 * class creates from registerPresenter. The two layout blocks are injected by the generated view
 * binding after getLayoutId's layout is inflated. setAddressData switches the screen to its empty
 * state.
 */
package com.lorvitix.androidneighborgroup.ui.home.view.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.home.contract.ChoiceAddressContract;
import com.lorvitix.androidneighborgroup.ui.home.presenter.ChoiceAddressPresenter;

import mvp.ljb.kt.fragment.BaseMvpFragment;

public class ChoiceAddressFragment extends BaseMvpFragment<ChoiceAddressContract.IPresenter> implements ChoiceAddressContract.IView {

    /**
     * Both fields stay null until the view binding runs, so they must not be touched before the
     * view exists.
     */
    @BindView(R.id.noAddressLl)
    LinearLayout noAddressLl;

    @BindView(R.id.addressLl)
    LinearLayout addressLl;

    @Override
    protected boolean supportTitle() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_choice_address;
    }

    @Override
    protected void initView() {
    }

    /**
     * Takes no data and always shows the no-address block while hiding the address block.
     */
    public void setAddressData(){
        noAddressLl.setVisibility(View.VISIBLE);
        addressLl.setVisibility(View.GONE);
    }

    @Override
    public Class<? extends ChoiceAddressContract.IPresenter> registerPresenter() {
        return ChoiceAddressPresenter.class;
    }
}
