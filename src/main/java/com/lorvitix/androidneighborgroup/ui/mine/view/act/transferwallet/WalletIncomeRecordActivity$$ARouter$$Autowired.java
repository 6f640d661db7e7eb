/*
 * Copies the "incom_type" route extra from the launching Intent into WalletIncomeRecordActivity's
 * field of the same name when inject runs. The field stays null if the extra is absent.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act.transferwallet;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WalletIncomeRecordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WalletIncomeRecordActivity substitute = (WalletIncomeRecordActivity)target;
    substitute.incom_type = substitute.getIntent().getStringExtra("incom_type");
  }
}
