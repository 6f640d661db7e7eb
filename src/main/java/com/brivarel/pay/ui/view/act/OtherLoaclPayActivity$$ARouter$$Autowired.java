/*
 * ARouter injector that copies intent extras into fields of OtherLoaclPayActivity. When inject is
 * called with the activity, it fetches the SerializationService and then reads four extras by
 * name.
 */
package com.brivarel.pay.ui.view.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OtherLoaclPayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OtherLoaclPayActivity substitute = (OtherLoaclPayActivity)target;
    substitute.ordersn = substitute.getIntent().getStringExtra("ordersn");
    // The field's current value is passed as the default, so a missing "moudleId" extra leaves the
    // field unchanged instead of zeroing it.
    substitute.moudleId = substitute.getIntent().getIntExtra("moudleId", substitute.moudleId);
    substitute.redirectInfo = substitute.getIntent().getStringExtra("redirectInfo");
    substitute.type = substitute.getIntent().getStringExtra("type");
  }
}
