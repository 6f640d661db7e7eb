/*
 * Asks for the six-digit pay password in a centred popup and reports it to the caller's CallBack.
 * Typing the sixth character closes the popup and passes the text through onCallBackPassWord.
 * Tapping forget closes it, calls onClickForget, then opens PassWordMsgCodeDialog for the stored
 * mobile with the same callback, so a newly set password arrives by that same onCallBackPassWord
 * route.
 */
package com.brivarel.pay.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.example.baselib.utils.utils.SPUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.brivarel.pay.R;

/**
 * 输入支付密码: the sixth digit closes the dialog and hands the password on; 忘记密码 sets a new one through
 * PassWordMsgCodeDialog, which reports to the same callback.
 */
public class PassWordInputAndForgetDialog extends CenterPopupView {

    public interface CallBack extends DismissCallBack {

        void onClickForget();

        void enterPassWord(String password);
    }

    private CallBack callBack;

    public PassWordInputAndForgetDialog(Context context) {
        super(context);
    }

    public void setPayCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pay_dialog_password_input;
    }

    @Override
    protected void onCreate() {
        EditText etPassword = findViewById(R.id.et_password);
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires only when the length is exactly six, so the sixth digit submits. The
                // callback is null-checked because setPayCallBack may never have been called.
                if (s.length() == 6) {
                    dismiss();
                    if (callBack != null) {
                        callBack.onCallBackPassWord(s.toString());
                    }
                }
            }
        });
        findViewById(R.id.tv_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_forget).setOnClickListener(v -> {
            dismiss();
            if (callBack != null) {
                callBack.onClickForget();
            }
            // The mobile is read from shared preferences under the key mobile and defaults to the
            // empty string when none is stored.
            String mobile = (String) SPUtils.getParam(getContext(), "mobile", "");
            PassWordMsgCodeDialog dialog = new PassWordMsgCodeDialog(getContext(), mobile);
            // The same CallBack, taken as a DismissCallBack, is passed on, so a password set in
            // the code dialog reaches the caller just as a typed one would.
            dialog.setPayCallBack(callBack);
            new XPopup.Builder(getContext()).autoOpenSoftInput(true).asCustom(dialog).show();
        });
    }
}
