package com.example.baselib.subscriber;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brivarel.router.moduleService.IModuleService;
import com.example.baselib.base.BaseBean;
import com.example.baselib.base.LibApp;
import com.example.baselib.utils.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Reads the server's answer: every answer reaches onResponseCode, a 200 also reaches onResponse; a failed request
 * reaches onFailure. 9999 (not logged in) opens the login through the app's login service.
 */
public abstract class BaseSubscriber<T> implements Observer<BaseBean<T>> {
    public static final int SUCCESS_CODE = 200;
    public static final int LOGIN_STATE_CODE = 9999;
    /**
     * Route of the app's login provider (ILoginService).
     */
    public static final String LOGIN_SERVICE = "/login/loginService";

    public abstract void onResponse(T data);

    public abstract void onFailure(String message);

    /**
     * Default: not logged in opens the login, any other failing code shows the server's message.
     */
    public void onResponseCode(T data, int code, String msg) {
        if (code == LOGIN_STATE_CODE) {
            Object loginService = ARouter.getInstance().build(LOGIN_SERVICE).navigation();
            if (loginService instanceof IModuleService) {
                ((IModuleService) loginService).commonLogin(null, null);
            }
        } else if (code != SUCCESS_CODE) {
            ToastUtils.show(LibApp.getInstance(), msg);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseBean<T> bean) {
        if (bean.getCode() == SUCCESS_CODE) {
            onResponse(bean.getData());
        }
        onResponseCode(bean.getData(), bean.getCode(), bean.getMsg());
    }

    @Override
    public void onError(Throwable e) {
        onFailure(e.getMessage() == null ? e.toString() : e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
