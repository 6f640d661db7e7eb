/*
 * Fills RiceMachineActivityActivity's url field from the "url" string extra of its launching
 * intent whenever ARouter runs inject on that activity.
 */
package com.lorvitix.androidneighborgroup.ui.home.view.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RiceMachineActivityActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RiceMachineActivityActivity substitute = (RiceMachineActivityActivity)target;
    // This is null when no "url" extra was sent, and that null is passed on unchanged to the web
    // view route.
    substitute.url = substitute.getIntent().getStringExtra("url");
  }
}
