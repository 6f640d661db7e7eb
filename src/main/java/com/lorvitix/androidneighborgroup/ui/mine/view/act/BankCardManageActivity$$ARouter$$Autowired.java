/*
 * Copies the is_select, card_id and card_info extras from the launching Intent into the
 * BankCardManageActivity passed to inject. When is_select is absent the field keeps the value it
 * already held, which is false on a new activity; an absent card_id or card_info becomes null.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BankCardManageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BankCardManageActivity substitute = (BankCardManageActivity)target;
    substitute.is_select = substitute.getIntent().getBooleanExtra("is_select", substitute.is_select);
    substitute.card_id = substitute.getIntent().getStringExtra("card_id");
    substitute.card_info = substitute.getIntent().getStringExtra("card_info");
  }
}
