/*
 * Fills RiceMachineOrderCreateActivity's goods_list and type fields from its launching intent when
 * ARouter injects it. goods_list is read as a string extra and parsed into a list only when a
 * SerializationService is registered. Otherwise an error is logged and the field is left
 * unchanged.
 */
package com.lorvitix.androidneighborgroup.ui.home.view.act;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvitix.androidneighborgroup.ui.home.bean.RiceMachineBean;

import java.util.List;

public class RiceMachineOrderCreateActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RiceMachineOrderCreateActivity substitute = (RiceMachineOrderCreateActivity)target;
    if (null != serializationService) {
      // TypeWrapper keeps the generic element type, so the parser receives the full
      // List<GoodsListBean> type instead of a bare List.
      substitute.goods_list = serializationService.parseObject(substitute.getIntent().getStringExtra("goods_list"), new TypeWrapper<List<RiceMachineBean.GoodsListBean>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'goods_list' in class 'RiceMachineOrderCreateActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // Using the current field value as the default leaves type unchanged when no "type" extra
    // exists.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
