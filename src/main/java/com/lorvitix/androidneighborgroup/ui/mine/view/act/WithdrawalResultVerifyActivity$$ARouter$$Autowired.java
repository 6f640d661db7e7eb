/*
 * When ARouter injects the verify activity, this copies the two bill strings from its launching
 * intent's extras into the activity's fields. A missing extra leaves the matching field null.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WithdrawalResultVerifyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast assumes inject is only ever given a WithdrawalResultVerifyActivity.
    WithdrawalResultVerifyActivity substitute = (WithdrawalResultVerifyActivity)target;
    substitute.bill_no_sn = substitute.getIntent().getStringExtra("bill_no_sn");
    substitute.bill_no = substitute.getIntent().getStringExtra("bill_no");
  }
}
