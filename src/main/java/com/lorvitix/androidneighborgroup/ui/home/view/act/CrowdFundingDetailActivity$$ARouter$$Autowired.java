/*
 * Copies the launching Intent's "id" and "state" extras into a CrowdFundingDetailActivity
 * instance, and looks up ARouter's SerializationService before reading them.
 */
package com.lorvitix.androidneighborgroup.ui.home.view.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CrowdFundingDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CrowdFundingDetailActivity substitute = (CrowdFundingDetailActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
    // getIntExtra falls back to the field's current value, so a missing "state" extra leaves state
    // at 0 unless it was set earlier.
    substitute.state = substitute.getIntent().getIntExtra("state", substitute.state);
  }
}
