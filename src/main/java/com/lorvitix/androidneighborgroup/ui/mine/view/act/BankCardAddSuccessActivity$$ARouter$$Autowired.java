/*
 * Fills BankCardAddSuccessActivity's isPublic field from the launching intent's "isPublic" boolean
 * extra.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BankCardAddSuccessActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BankCardAddSuccessActivity substitute = (BankCardAddSuccessActivity)target;
    // When the extra is absent, the field's current value is passed as the default and kept, which
    // for an untouched boolean is false.
    substitute.isPublic = substitute.getIntent().getBooleanExtra("isPublic", substitute.isPublic);
  }
}
