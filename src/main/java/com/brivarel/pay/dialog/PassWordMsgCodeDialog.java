/*
 * Lets the user set a new pay password after proving control of a mobile number. The send button
 * asks the server for a verify code. Confirm first has the server check the entered code against
 * the mobile; only when that succeeds does it call setPassword, which stores the new password with
 * setBalancePwd. Only after that second call succeeds is the popup dismissed and the password
 * handed to the DismissCallBack; any failure shows the server's message and leaves the popup open.
 */
package com.brivarel.pay.dialog;

import android.content.Context;
import android.util.ArrayMap;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.example.baselib.subscriber.NoLoadingSubscribe;
import com.example.baselib.utils.utils.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.brivarel.pay.R;
import com.brivarel.pay.api.YsApi;

/**
 * 设置支付密码: a code sent to the mobile, checked by the server, then the new password is set and handed on.
 */
public class PassWordMsgCodeDialog extends CenterPopupView {

    private final String mobile;
    private DismissCallBack callBack;

    public PassWordMsgCodeDialog(Context context, String mobile) {
        super(context);
        this.mobile = mobile;
    }

    public void setPayCallBack(DismissCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pay_dialog_password_msg_code;
    }

    @Override
    protected void onCreate() {
        TextView tvMobile = findViewById(R.id.tv_mobile);
        EditText etCode = findViewById(R.id.et_code);
        EditText etPassword = findViewById(R.id.et_password);
        tvMobile.setText(mobile);
        findViewById(R.id.tv_close).setOnClickListener(v -> dismiss());
        // The result is only shown as a toast; the user then types the received code into et_code.
        findViewById(R.id.tv_send).setOnClickListener(v -> YsApi.getInstance().getVerifyCode(mobile)
                .subscribe(new NoLoadingSubscribe<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject data) {
                        ToastUtils.show(getContext(), "发送成功");
                    }

                    @Override
                    public void onFailure(String message) {
                        ToastUtils.show(getContext(), message);
                    }
                }));
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // The password is read and trimmed when confirm is tapped, before the code check. The
            // value that gets set is therefore the one present at tap time, even if the field
            // changes while the request runs.
            String password = etPassword.getText().toString().trim();
            YsApi.getInstance().checkMsgCode(mobile, etCode.getText().toString().trim())
                    .subscribe(new NoLoadingSubscribe<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject data) {
                            setPassword(password);
                        }

                        @Override
                        public void onFailure(String message) {
                            ToastUtils.show(getContext(), message);
                        }
                    });
        });
    }

    /**
     * Sends the password under the key word. Dismissing and calling back happen only in
     * onResponse, so a failed set keeps the popup open for another try.
     */
    private void setPassword(String password) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("word", password);
        YsApi.getInstance().setBalancePwd(params).subscribe(new NoLoadingSubscribe<JSONObject>() {
            @Override
            public void onResponse(JSONObject data) {
                dismiss();
                if (callBack != null) {
                    callBack.onCallBackPassWord(password);
                }
            }

            @Override
            public void onFailure(String message) {
                ToastUtils.show(getContext(), message);
            }
        });
    }
}
