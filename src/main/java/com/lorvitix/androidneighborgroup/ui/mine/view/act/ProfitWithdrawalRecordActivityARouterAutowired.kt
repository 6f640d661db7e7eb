/*
 * Copies the "incom_type" intent extra into the activity's field during ARouter injection, keeping
 * the field's current value when the extra is missing.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ProfitWithdrawalRecordActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The target must be ProfitWithdrawalRecordActivity, otherwise the cast throws.
    val substitute = target as ProfitWithdrawalRecordActivity
    substitute.incom_type = substitute.intent.getStringExtra("incom_type") ?: substitute.incom_type
  }
}
