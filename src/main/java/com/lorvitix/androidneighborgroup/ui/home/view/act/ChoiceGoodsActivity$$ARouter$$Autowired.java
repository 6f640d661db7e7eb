/*
 * Copies the "isSendToHome" boolean and "type" int intent extras into the matching
 * ChoiceGoodsActivity fields when inject is called.
 */
package com.lorvitix.androidneighborgroup.ui.home.view.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChoiceGoodsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if target is not a ChoiceGoodsActivity.
    ChoiceGoodsActivity substitute = (ChoiceGoodsActivity)target;
    // Each field's current value is the fallback, so a missing extra leaves the field unchanged.
    substitute.isSendToHome = substitute.getIntent().getBooleanExtra("isSendToHome", substitute.isSendToHome);
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
