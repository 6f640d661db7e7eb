/*
 * Confirms that a withdrawal has arrived by checking an SMS-style code before the bill is
 * confirmed. initView reads the stored user, and the user's mobile number is used for both sending
 * and checking the code. A successful check triggers confirm with the injected bill fields, and a
 * successful confirm shows the message and closes the screen. A 60-second countdown keeps the
 * resend button disabled, and error callbacks turn the buttons back on.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.baselib.base_module.utils.TimeCount;
import com.example.baselib.utils.utils.ToastUtils;
import com.example.baselib.widget.TitleBar;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.mine.bean.MemberInfo;
import com.lorvitix.androidneighborgroup.ui.mine.contract.WithdrawalResultVerifyContract;
import com.lorvitix.androidneighborgroup.ui.mine.presenter.WithdrawalResultVerifyPresenter;
import com.lorvitix.androidneighborgroup.util.SpUtils;

import mvp.ljb.kt.act.BaseMvpActivity;

@Route(path = "/main/WithdrawalResultVerifyActivity")
public class WithdrawalResultVerifyActivity extends BaseMvpActivity<WithdrawalResultVerifyContract.IPresenter> implements WithdrawalResultVerifyContract.IView {

    @BindView(R.id.et_verfiy)
    EditText mEtVerfiy;
    @BindView(R.id.tv_get_verify_code)
    TextView mTvGetVerifyCode;
    @BindView(R.id.tv_sure)
    TextView mTvSure;

    /**
     * Null when nothing is stored under "user". In that case both button actions silently do
     * nothing.
     */
    private MemberInfo.MemberInfoBean user;
    private TimeCount timeCount;

    @Override
    public Class<? extends WithdrawalResultVerifyContract.IPresenter> registerPresenter() {
        return WithdrawalResultVerifyPresenter.class;
    }

    /**
     * Filled by ARouter from the intent extras. It is only used after the code check passes.
     */
    @Autowired
    String bill_no_sn;
    @Autowired
    String bill_no;
    @Override
    protected void initCommonTitleBar(TitleBar bar) {
        super.initCommonTitleBar(bar);
        bar.setTitle("到账确认");
    }
    @Override
    protected void initView() {
        super.initView();
        user = (MemberInfo.MemberInfoBean) SpUtils.getObjectFromShare(this, "user");
    }
    @OnClick({R.id.tv_get_verify_code, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_get_verify_code:
                // With no user, no request is made and the button stays clickable.
                if (user != null) {
                    getPresenter().getVerifyCode(user.getMobile());
                    mTvGetVerifyCode.setClickable(false);
                    countDown();
                }
                break;
            case R.id.tv_sure:
                checkVerify();
                break;
            default:
                break;

        }
    }

    private void checkVerify() {
        if (TextUtils.isEmpty(mEtVerfiy.getText().toString())) {
            ToastUtils.show(this, "请输入验证码");
        } else {
            if (user != null) {
                getPresenter().checkVerify(user.getMobile(), mEtVerfiy.getText().toString());
            }

        }
    }

    private void countDown() {
        // Cancelling any earlier timer stops two countdowns from writing to the same label and
        // re-enabling it early.
        if (timeCount != null) {
            timeCount.cancel();
        }
        timeCount = new TimeCount(new TimeCount.CallBackListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                if (mTvGetVerifyCode != null) {
                    // Integer division truncates the value. For example, 59,400 ms left shows as
                    // 59.
                    mTvGetVerifyCode.setText(millisUntilFinished / 1000 + "s后重新发送");
                }
            }

            @Override
            public void onFinish() {
                // The null checks guard against the views being unbound when the last tick
                // arrives.
                if (timeCount != null && mTvGetVerifyCode != null) {
                    mTvGetVerifyCode.setClickable(true);
                    mTvGetVerifyCode.setText("获取验证码");
                }

            }
        }, 60 * 1000, 1000);
        timeCount.start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdrawal_result_verify;
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so that its callbacks do not run against a destroyed activity.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onError(String str) {
        ToastUtils.show(this, str);
        // A failed request also resets the countdown button, so the user can ask for a code again
        // straight away.
        mTvGetVerifyCode.setClickable(true);
        mTvGetVerifyCode.setText("获取验证码");
        mTvSure.setClickable(true);
    }

    @Override
    public void onErrorCheckVerify(String str) {
        ToastUtils.show(this, str);
        mTvSure.setClickable(true);
    }

    @Override
    public void onResponseCheckVerify() {
        getPresenter().confirm(bill_no, bill_no_sn);
        // Blocks repeat taps while confirm is in flight. onResponseConfirm turns the button back
        // on just before finishing.
        mTvSure.setClickable(false);
    }

    @Override
    public void onResponseConfirm(String str) {
        ToastUtils.show(this, str);
        mTvSure.setClickable(true);
        finish();
    }
}
