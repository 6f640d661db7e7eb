/*
 * Copies the "orderNo" string extra of the launching intent into a RechargeResultActivity's
 * orderNo field during ARouter field injection.
 */
package com.lorvitix.androidneighborgroup.ui.home.view.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RechargeResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RechargeResultActivity substitute = (RechargeResultActivity)target;
    // Both navigation paths in RechargeNewActivity put this extra; without it orderNo stays null.
    substitute.orderNo = substitute.getIntent().getStringExtra("orderNo");
  }
}
