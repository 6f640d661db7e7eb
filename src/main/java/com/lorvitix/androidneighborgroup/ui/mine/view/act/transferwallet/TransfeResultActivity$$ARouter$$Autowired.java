/*
 * ARouter injector that copies the "msg" string extra from the launching intent into
 * TransfeResultActivity.msg.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act.transferwallet;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TransfeResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TransfeResultActivity substitute = (TransfeResultActivity)target;
    // A missing extra leaves msg null.
    substitute.msg = substitute.getIntent().getStringExtra("msg");
  }
}
