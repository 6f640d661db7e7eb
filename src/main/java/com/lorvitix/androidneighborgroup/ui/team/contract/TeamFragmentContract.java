package com.lorvitix.androidneighborgroup.ui.team.contract;

import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

/**
 * 协议接口
 */
public interface TeamFragmentContract {
  /**
   * 视图接口
   */
  interface IView extends IViewContract {
  }

  /**
   * 中间层接口
   */
  interface IPresenter extends IPresenterContract {
  }

  /**
   * 数据层接口
   */
  interface IModel extends IModelContract {
  }
}
