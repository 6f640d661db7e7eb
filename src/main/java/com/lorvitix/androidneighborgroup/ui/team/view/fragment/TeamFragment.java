/*
 * Team screen fragment that only configures its base class. It pairs with TeamFragmentPresenter,
 * uses fragment_team as its layout and answers false to supportTitle. No data loading, clicks or
 * events are handled here.
 */
package com.lorvitix.androidneighborgroup.ui.team.view.fragment;

import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.team.contract.TeamFragmentContract;
import com.lorvitix.androidneighborgroup.ui.team.presenter.TeamFragmentPresenter;

import mvp.ljb.kt.fragment.BaseMvpFragment;

/**
 * 视图层实现者
 */
public class TeamFragment extends BaseMvpFragment<TeamFragmentContract.IPresenter> implements TeamFragmentContract.IView {

  @Override
  public Class<? extends TeamFragmentContract.IPresenter> registerPresenter() {
    return TeamFragmentPresenter.class;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_team;
  }

  @Override
  protected boolean supportTitle() {
    return false;
  }

}
