/*
 * Fills local_sub_order_sn and subOrderBean on an OrderLogisticsActivity from the launching
 * intent's extras of the same names. No default is passed, so each field becomes null when its
 * extra is absent, and the parcelable is cast to the sub-order bean type.
 */
package com.lorvitix.androidneighborgroup.ui.order.view.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvitix.androidneighborgroup.ui.order.bean.OrderBean;

public class OrderLogisticsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderLogisticsActivity substitute = (OrderLogisticsActivity)target;
    substitute.local_sub_order_sn = substitute.getIntent().getStringExtra("local_sub_order_sn");
    substitute.subOrderBean = (OrderBean.DataBean.ItemBean.SubOrderBean) substitute.getIntent().getParcelableExtra("subOrderBean");
  }
}
