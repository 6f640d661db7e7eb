package com.lorvitix.androidneighborgroup.ui.mine.view.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FillBankBranchInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FillBankBranchInfoActivity substitute = (FillBankBranchInfoActivity)target;
    // Copies the three string extras into the activity. A missing key yields null, which getParam
    // then sends unchanged.
    substitute.name = substitute.getIntent().getStringExtra("name");
    substitute.cardNum = substitute.getIntent().getStringExtra("cardNum");
    substitute.bankName = substitute.getIntent().getStringExtra("bankName");
  }
}
