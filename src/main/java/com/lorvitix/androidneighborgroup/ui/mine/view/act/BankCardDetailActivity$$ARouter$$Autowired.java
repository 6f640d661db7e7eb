/*
 * Sets BankCardDetailActivity's isPersonal flag and bankBean from the launching intent's
 * "isPersonal" boolean and "bankBean" Parcelable extras.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvitix.androidneighborgroup.ui.mine.bean.BankCardManagerBean;

public class BankCardDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BankCardDetailActivity substitute = (BankCardDetailActivity)target;
    // A missing "isPersonal" extra keeps the field's existing value, which is false by default. A
    // missing "bankBean" leaves that field null.
    substitute.isPersonal = substitute.getIntent().getBooleanExtra("isPersonal", substitute.isPersonal);
    substitute.bankBean = (BankCardManagerBean.DataBean.BankCardBean) substitute.getIntent().getParcelableExtra("bankBean");
  }
}
