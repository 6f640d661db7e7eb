/*
 * Fills the activity's sendInfo field from the launching Intent's serializable "sendInfo" extra
 * when inject is called with the activity. An absent extra leaves the field null, and an extra of
 * another type makes the cast throw.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvitix.androidneighborgroup.ui.mine.bean.MemberInfo;

public class ChiefActivateActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChiefActivateActivity substitute = (ChiefActivateActivity)target;
    substitute.sendInfo = (MemberInfo.MemberInfoBean.SendInfo) substitute.getIntent().getSerializableExtra("sendInfo");
  }
}
