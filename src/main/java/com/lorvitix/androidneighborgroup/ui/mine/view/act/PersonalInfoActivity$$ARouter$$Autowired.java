/*
 * Copies the serializable "memberInfo" intent extra into PersonalInfoActivity.memberInfo when
 * ARouter injects the activity. The target must be a PersonalInfoActivity or the cast fails, and a
 * missing extra leaves the field null.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvitix.androidneighborgroup.ui.mine.bean.MemberInfo;

public class PersonalInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PersonalInfoActivity substitute = (PersonalInfoActivity)target;
    substitute.memberInfo = (MemberInfo.MemberInfoBean) substitute.getIntent().getSerializableExtra("memberInfo");
  }
}
