package com.brivarel.router.moduleService;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * A module's service, looked up through ARouter.
 */
public interface IModuleService extends IProvider {

    /**
     * Asks the user to sign in; callBack names what to do afterwards.
     */
    void commonLogin(Bundle bundle, String callBack);

    /**
     * Opens a native page the params describe; a module with no such pages does nothing.
     */
    default void nativeOpen(String params) {
    }
}
