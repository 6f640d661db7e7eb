/*
 * Copies the launching intent's integer extra "type" into the activity's type field when injected,
 * keeping the field's current value if the extra is absent.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act.balancewallet;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BalanceWalletRecordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BalanceWalletRecordActivity substitute = (BalanceWalletRecordActivity)target;
    // The field's own value is the default, so with no extra it stays as it was (0 for an unset
    // int).
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
