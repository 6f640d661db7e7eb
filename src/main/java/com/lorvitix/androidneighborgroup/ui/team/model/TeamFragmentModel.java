package com.lorvitix.androidneighborgroup.ui.team.model;

import com.lorvitix.androidneighborgroup.ui.team.contract.TeamFragmentContract;

import mvp.ljb.kt.model.BaseModel;

/**
 * 数据层实现
 */
public class TeamFragmentModel extends BaseModel implements TeamFragmentContract.IModel {
}
