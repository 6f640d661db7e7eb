/*
 * Login service registered under the shared login route so other modules can reach it through
 * ARouter; its commonLogin call opens the main login screen.
 */
package com.lorvitix.androidneighborgroup.service;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselib.subscriber.BaseSubscriber;

/**
 * 公共登陆相关实现类
 */

@Route(path = BaseSubscriber.LOGIN_SERVICE)
public class LoginServiceImp implements ILoginService {

    @Override
    public void init(Context context) {

    }

    @Override
    public void commonLogin(Bundle bundle, String callBack) {
        // greenChannel makes this jump skip ARouter interceptors.
        ARouter.getInstance().build("/main/LoginActivity")
                .greenChannel().navigation();
    }
}
