/*
 * Reads the phone and SMS code, checks that they are filled in, and passes them to LoginPresenter;
 * both buttons share one click handler. When the presenter reports a login, onLogin stores the
 * token, identity and mobile. It then posts an EventBus Message with what 9999, returns to
 * MainActivity and finishes.
 */
package com.lorvitix.androidneighborgroup.ui.login.view.act;

import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.utils.utils.ToastUtils;
import com.example.baselib.widget.TitleBar;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.home.view.act.MainActivity;
import com.lorvitix.androidneighborgroup.ui.login.bean.LoginResult;
import com.lorvitix.androidneighborgroup.ui.login.contract.LoginContract;
import com.lorvitix.androidneighborgroup.ui.login.presenter.LoginPresenter;
import com.lorvitix.androidneighborgroup.ui.mine.bean.MemberInfo;
import com.lorvitix.androidneighborgroup.util.SpUtils;
import com.lorvitix.androidneighborgroup.util.Utils;

import org.greenrobot.eventbus.EventBus;

import mvp.ljb.kt.act.BaseMvpActivity;

/**
 * Sign-in with phone and SMS code. Opened on logout and when the server answers 9999.
 */
@Route(path = "/main/LoginActivity")
public class LoginActivity extends BaseMvpActivity<LoginContract.IPresenter> implements LoginContract.IView, View.OnClickListener {

    private EditText mEtPhone;
    private EditText mEtCode;

    @Override
    public Class<? extends LoginContract.IPresenter> registerPresenter() {
        // The base activity creates this presenter, which getPresenter() returns.
        return LoginPresenter.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initCommonTitleBar(TitleBar titleBar) {
        super.initCommonTitleBar(titleBar);
        titleBar.setTitle("登录");
    }

    @Override
    protected void initView() {
        super.initView();
        mEtPhone = findViewById(R.id.et_phone);
        mEtCode = findViewById(R.id.et_code);
        findViewById(R.id.tv_send_code).setOnClickListener(this);
        findViewById(R.id.tv_login).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The phone is checked first for both buttons, so sending a code and signing in both need
        // it; the code is checked only on the login path.
        String phone = mEtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(this, "请输入手机号");
        } else if (view.getId() == R.id.tv_send_code) {
            getPresenter().sendVerify(phone);
        } else if (TextUtils.isEmpty(mEtCode.getText().toString().trim())) {
            ToastUtils.show(this, "请输入验证码");
        } else {
            getPresenter().checkVerify(phone, mEtCode.getText().toString().trim());
        }
    }

    @Override
    public void onError(String msg) {
        ToastUtils.show(this, msg);
    }

    @Override
    public void onLogin(LoginResult result) {
        // Saved before the event below is posted, so screens reacting to it read the new value
        // under "token".
        Utils.initToken(result.getToken(), result.getIdentity());
        // Only the mobile is filled in. The object is stored whole under "user" through SpUtils'
        // Java serialization, so MemberInfoBean must be Serializable or setObjectToShare throws
        // IllegalArgumentException.
        MemberInfo.MemberInfoBean user = new MemberInfo.MemberInfoBean();
        user.setMobile(mEtPhone.getText().toString().trim());
        SpUtils.setObjectToShare(this, user, "user");
        // the pay dialogs send their SMS code to the mobile kept under this key
        SPUtils.putParam(this, "mobile", user.getMobile());
        // HomeFragment and MineFragment reload on what 9999
        Message message = new Message();
        message.what = 9999;
        EventBus.getDefault().post(message);
        // CLEAR_TOP with SINGLE_TOP reuses a MainActivity already in the task and finishes the
        // activities above it, rather than stacking a second MainActivity.
        startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();
    }
}
