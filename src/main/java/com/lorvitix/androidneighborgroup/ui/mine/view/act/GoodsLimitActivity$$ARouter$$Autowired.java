/*
 * Copies the string extra "money" from the launching Intent into a GoodsLimitActivity's money
 * field. inject must run before that activity's initView, which displays the field, and an absent
 * extra leaves the field null.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GoodsLimitActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GoodsLimitActivity substitute = (GoodsLimitActivity)target;
    substitute.money = substitute.getIntent().getStringExtra("money");
  }
}
