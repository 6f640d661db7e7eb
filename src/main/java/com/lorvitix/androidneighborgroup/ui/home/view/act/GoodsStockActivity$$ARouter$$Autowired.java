/*
 * Copies the parcelable "item" extra from the launching intent into the item field of the
 * GoodsStockActivity passed to inject. The target must be a GoodsStockActivity, because the cast
 * fails for any other object.
 */
package com.lorvitix.androidneighborgroup.ui.home.view.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvitix.androidneighborgroup.ui.home.bean.ConsignmentGoodsStockBean;

public class GoodsStockActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GoodsStockActivity substitute = (GoodsStockActivity)target;
    // getParcelableExtra returns null when the intent has no "item" extra, and then the field is
    // left null.
    substitute.item = (ConsignmentGoodsStockBean.DataBean.ListBean) substitute.getIntent().getParcelableExtra("item");
  }
}
