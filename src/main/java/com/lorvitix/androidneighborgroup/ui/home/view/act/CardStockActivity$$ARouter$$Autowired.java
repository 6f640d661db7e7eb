/*
 * Fills CardStockActivity's @Autowired fields from the intent that launched it. inject casts the
 * target and reads the cardRemainedCount and cardTotalCount string extras into the fields of the
 * same names.
 */
package com.lorvitix.androidneighborgroup.ui.home.view.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CardStockActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CardStockActivity substitute = (CardStockActivity)target;
    // getStringExtra gives null when an extra is absent; initView shows such a value as 0.
    substitute.cardRemainedCount = substitute.getIntent().getStringExtra("cardRemainedCount");
    substitute.cardTotalCount = substitute.getIntent().getStringExtra("cardTotalCount");
  }
}
