/*
 * Copies the route extras "incom_type" and "withdrawMoney" from the launching Intent into the
 * matching fields of a WalleTransferActivity passed to inject. An extra that is absent leaves its
 * field null.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act.transferwallet;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WalleTransferActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WalleTransferActivity substitute = (WalleTransferActivity)target;
    substitute.incom_type = substitute.getIntent().getStringExtra("incom_type");
    substitute.withdrawMoney = substitute.getIntent().getStringExtra("withdrawMoney");
  }
}
