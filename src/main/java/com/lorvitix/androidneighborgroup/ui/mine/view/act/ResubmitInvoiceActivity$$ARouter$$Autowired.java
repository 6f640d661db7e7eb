/*
 * Fills ResubmitInvoiceActivity's injected fields from its launching Intent: the serializable
 * extra "bean" is cast to CashDetailBean, and "bill_no" is copied as a string. initAdapter reads
 * bean without a null check, so this injection has to happen before initView.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvitix.androidneighborgroup.ui.mine.bean.CashDetailBean;

public class ResubmitInvoiceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ResubmitInvoiceActivity substitute = (ResubmitInvoiceActivity)target;
    substitute.bean = (CashDetailBean) substitute.getIntent().getSerializableExtra("bean");
    substitute.bill_no = substitute.getIntent().getStringExtra("bill_no");
  }
}
