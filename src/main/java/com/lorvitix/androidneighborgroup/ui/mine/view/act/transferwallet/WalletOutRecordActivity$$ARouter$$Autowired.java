/*
 * Fills WalletOutRecordActivity's incom_type from the "incom_type" string extra of the launching
 * Intent, leaving it null if that extra is absent, and looks up ARouter's SerializationService
 * into its own field.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act.transferwallet;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WalletOutRecordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WalletOutRecordActivity substitute = (WalletOutRecordActivity)target;
    substitute.incom_type = substitute.getIntent().getStringExtra("incom_type");
  }
}
