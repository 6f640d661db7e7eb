/*
 * Fills the submitOrderBean field of OnLineSubmitOrderResultActivity from the parcelable
 * "submitOrderBean" extra of its launching intent when inject runs.
 */
package com.lorvitix.androidneighborgroup.ui.home.view.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvitix.androidneighborgroup.ui.home.bean.SubmitOrderBean;

public class OnLineSubmitOrderResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OnLineSubmitOrderResultActivity substitute = (OnLineSubmitOrderResultActivity)target;
    // The cast requires a SubmitOrderBean.DataBean extra. An absent extra leaves the field null.
    substitute.submitOrderBean = (SubmitOrderBean.DataBean) substitute.getIntent().getParcelableExtra("submitOrderBean");
  }
}
