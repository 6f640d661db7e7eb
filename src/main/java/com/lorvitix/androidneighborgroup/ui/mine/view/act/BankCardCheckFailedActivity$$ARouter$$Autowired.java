/*
 * Reads the "bankBean" Parcelable extra from the launching intent into
 * BankCardCheckFailedActivity's bankBean field.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvitix.androidneighborgroup.ui.mine.bean.BankCardManagerBean;

public class BankCardCheckFailedActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BankCardCheckFailedActivity substitute = (BankCardCheckFailedActivity)target;
    // Unlike the boolean extras, there is no fallback here: a missing extra leaves the field null,
    // and the cast expects the parcel to hold a BankCardBean.
    substitute.bankBean = (BankCardManagerBean.DataBean.BankCardBean) substitute.getIntent().getParcelableExtra("bankBean");
  }
}
