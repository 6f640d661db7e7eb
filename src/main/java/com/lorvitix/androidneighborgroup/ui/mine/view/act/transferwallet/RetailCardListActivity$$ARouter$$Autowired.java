/*
 * ARouter injector that copies the "incom_type" and "title" string extras from the launching
 * intent into RetailCardListActivity's fields.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act.transferwallet;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RetailCardListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RetailCardListActivity substitute = (RetailCardListActivity)target;
    // If an extra is missing, getStringExtra returns null and the field stays null.
    substitute.incom_type = substitute.getIntent().getStringExtra("incom_type");
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
