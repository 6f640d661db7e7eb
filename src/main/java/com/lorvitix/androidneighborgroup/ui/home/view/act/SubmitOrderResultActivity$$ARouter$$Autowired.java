/*
 * Sets SubmitOrderResultActivity's submitOrderBean field from the Intent's parcelable extra when
 * ARouter injection runs.
 */
package com.lorvitix.androidneighborgroup.ui.home.view.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SubmitOrderResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SubmitOrderResultActivity substitute = (SubmitOrderResultActivity)target;
    // The field becomes null when the extra is absent; initView reads it without a check.
    substitute.submitOrderBean = substitute.getIntent().getParcelableExtra("submitOrderBean");
  }
}
