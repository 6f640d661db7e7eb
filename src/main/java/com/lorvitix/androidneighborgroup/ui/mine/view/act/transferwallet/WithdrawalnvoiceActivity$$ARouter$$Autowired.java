/*
 * Copies three string extras, incom_type, withdrawMoney and isCash, from the target activity's
 * launching Intent into its fields; an absent extra leaves its field null. The target must be a
 * WithdrawalnvoiceActivity, or the cast throws ClassCastException.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act.transferwallet;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WithdrawalnvoiceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WithdrawalnvoiceActivity substitute = (WithdrawalnvoiceActivity)target;
    substitute.incom_type = substitute.getIntent().getStringExtra("incom_type");
    substitute.withdrawMoney = substitute.getIntent().getStringExtra("withdrawMoney");
    substitute.isCash = substitute.getIntent().getStringExtra("isCash");
  }
}
