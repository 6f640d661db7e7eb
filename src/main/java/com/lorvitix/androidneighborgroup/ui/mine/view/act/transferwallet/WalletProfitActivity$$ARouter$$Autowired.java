/*
 * Fills WalletProfitActivity's incom_type and titlename from the launching Intent's string extras
 * of the same names, leaving either null if absent, and looks up ARouter's SerializationService
 * into its own field.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act.transferwallet;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WalletProfitActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        WalletProfitActivity substitute = (WalletProfitActivity)target;
        substitute.incom_type = substitute.getIntent().getStringExtra("incom_type");
        substitute.titlename = substitute.getIntent().getStringExtra("titlename");
    }
}
