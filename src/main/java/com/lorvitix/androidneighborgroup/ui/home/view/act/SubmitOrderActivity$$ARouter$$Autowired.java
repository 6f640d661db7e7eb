/*
 * Copies the launch extras from SubmitOrderActivity's Intent into its fields when ARouter
 * injection runs for that activity. Primitive fields pass their own current value as the default,
 * so a missing extra keeps the field's initializer. Object fields become null when their extra is
 * absent.
 */
package com.lorvitix.androidneighborgroup.ui.home.view.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class SubmitOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SubmitOrderActivity substitute = (SubmitOrderActivity)target;
    // A missing boolean extra keeps the field's current value, which is false unless it was set
    // earlier.
    substitute.isSendToHome = substitute.getIntent().getBooleanExtra("isSendToHome", substitute.isSendToHome);
    // Null when absent; the activity's submit click writes into this bean without a null check.
    substitute.confirmOrderParamsBean = substitute.getIntent().getParcelableExtra("confirmOrderParamsBean");
    // Unchecked cast of the Serializable extra; null when the key is missing, and the goods
    // adapter then receives null.
    substitute.selectedGoods = (ArrayList<com.lorvitix.androidneighborgroup.ui.home.bean.ChoiceGoodsBean.DataBean>)substitute.getIntent().getSerializableExtra("selectedGoods");
    substitute.totalPrice = substitute.getIntent().getDoubleExtra("totalPrice", substitute.totalPrice);
    substitute.totalCount = substitute.getIntent().getIntExtra("totalCount", substitute.totalCount);
    substitute.totalCash = substitute.getIntent().getDoubleExtra("totalCash", substitute.totalCash);
    substitute.totalQuota = substitute.getIntent().getDoubleExtra("totalQuota", substitute.totalQuota);
    // With no extra, channelType keeps its initializer of -1, which the activity treats as a
    // normal (non-1) submission.
    substitute.channelType = substitute.getIntent().getIntExtra("channelType", substitute.channelType);
    substitute.requestType = substitute.getIntent().getIntExtra("requestType", substitute.requestType);
  }
}
