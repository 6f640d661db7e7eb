/*
 * Copies the launch Intent's string extras "incom_type" and "withdrawMoney" into the same-named
 * fields of a BalanceTransferActivity. inject casts its argument, so it must be given that
 * activity once its Intent is set. An absent extra leaves the field null.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act.balancewallet;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BalanceTransferActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BalanceTransferActivity substitute = (BalanceTransferActivity)target;
    substitute.incom_type = substitute.getIntent().getStringExtra("incom_type");
    substitute.withdrawMoney = substitute.getIntent().getStringExtra("withdrawMoney");
  }
}
