/*
 * Presenter for the team screen that adds no behaviour of its own. registerModel returns
 * TeamFragmentModel as the model class to pair with this presenter.
 */
package com.lorvitix.androidneighborgroup.ui.team.presenter;

import com.lorvitix.androidneighborgroup.ui.team.contract.TeamFragmentContract;
import com.lorvitix.androidneighborgroup.ui.team.model.TeamFragmentModel;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

/**
 * 中间层
 */
public class TeamFragmentPresenter extends BaseMvpPresenter<TeamFragmentContract.IView, TeamFragmentContract.IModel> implements TeamFragmentContract.IPresenter {

  @Override
  public Class<? extends TeamFragmentContract.IModel> registerModel() {
    return TeamFragmentModel.class;
  }
}
