/*
 * Sets SettingActivity.memberInfo from the serializable extra "memberInfo".
 * SettingActivity.initView assigns the same field again from the "info" extra, so the value that
 * applies is whichever of the two runs last.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvitix.androidneighborgroup.ui.mine.bean.MemberInfo;

public class SettingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SettingActivity substitute = (SettingActivity)target;
    substitute.memberInfo = (MemberInfo.MemberInfoBean) substitute.getIntent().getSerializableExtra("memberInfo");
  }
}
