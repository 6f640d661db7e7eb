/*
 * When inject is called, copies the incom_type extra from the activity's launching intent into its
 * field. If the extra is missing, the field keeps its current value.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ProfitWithdrawalActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as ProfitWithdrawalActivity
        target.incom_type = target.intent.getStringExtra("incom_type") ?: target.incom_type
    }
}
