/*
 * Copies the order_type extra of the launching intent into an OrderListActivity when ARouter
 * injects it; if the extra is missing, the field keeps its current value, because that value is
 * passed as the default.
 */
package com.lorvitix.androidneighborgroup.ui.order.view.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderListActivity substitute = (OrderListActivity)target;
    substitute.order_type = substitute.getIntent().getIntExtra("order_type", substitute.order_type);
  }
}
