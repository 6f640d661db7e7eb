/*
 * Settings screen. Its rows open the about page, the personal-info editor and two web pages, and
 * its exit row logs the user out. Logout runs in two steps: onClick asks the presenter to log out
 * and disables the exit view, then the presenter calls back either onResponseLoginOut or onError,
 * and both re-enable it. On success the token and the stored preferences are reset, the login
 * screen opens, a LOGOUT event is posted and this screen finishes.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselib.event.Message;
import com.example.baselib.utils.utils.ToastUtils;
import com.example.baselib.widget.TitleBar;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.mine.bean.MemberInfo;
import com.lorvitix.androidneighborgroup.ui.mine.contract.SettingContract;
import com.lorvitix.androidneighborgroup.ui.mine.presenter.SettingPresenter;
import com.lorvitix.androidneighborgroup.util.MyActivityManager;
import com.lorvitix.androidneighborgroup.util.SpUtils;
import com.lorvitix.androidneighborgroup.util.Utils;

import mvp.ljb.kt.act.BaseMvpActivity;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/main/SettingActivity")
public class SettingActivity extends BaseMvpActivity<SettingContract.IPresenter> implements SettingContract.IView {

    @BindView(R.id.layout_personalInfo)
    LinearLayout mLayoutPersonalInfo;
    @BindView(R.id.layout_about_us)
    LinearLayout mLayoutAboutUs;
    @BindView(R.id.layout_service)
    LinearLayout mLayoutService;
    @BindView(R.id.layout_private)
    LinearLayout mLayoutPrivate;
    @BindView(R.id.tv_exit)
    TextView mTvExit;
    /**
     * May be null; the exit branch checks it before using mobile and mid.
     */
    @Autowired(name = "memberInfo")
    MemberInfo.MemberInfoBean memberInfo;

    @Override
    public Class<? extends SettingContract.IPresenter> registerPresenter() {
        //注册Presenter 必须
        return SettingPresenter.class;
    }

    @Override
    protected void initCommonTitleBar(TitleBar titleBar) {
        super.initCommonTitleBar(titleBar);
        titleBar.setTitle("设置");
    }

    @Override
    protected void initView() {
        super.initView();
        // A missing "info" extra sets memberInfo to null even if injection had filled it.
        memberInfo= (MemberInfo.MemberInfoBean) getIntent().getSerializableExtra("info");
    }

    @OnClick({R.id.layout_about_us, R.id.layout_personalInfo, R.id.layout_private, R.id.layout_service, R.id.tv_exit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_about_us:
                ARouter.getInstance().build("/main/AboutUsActivity")
                        .greenChannel().navigation();
                break;
            case R.id.layout_personalInfo:
                // Passes memberInfo on under "info", null included.
                ARouter.getInstance().build("/main/PersonalInfoActivity")
                        .withSerializable("info",memberInfo)
                        .greenChannel().navigation();
                break;
            case R.id.layout_private:
                ARouter.getInstance().build("/main/CommonWebViewActivity")
                        .withString("title", "隐私政策")
                        .withString("url", "http://site.example/yinsi.html")
                        .greenChannel().navigation();
                break;
            case R.id.layout_service:
                ARouter.getInstance().build("/main/CommonWebViewActivity")
                        .withString("title", "服务协议")
                        .withString("url", "http://site.example/fuwu.html")
                        .greenChannel().navigation();
                break;
            case R.id.tv_exit:
                // The extra logout call needs memberInfo, mid and mobile all non-null. Otherwise
                // only the token logout runs.
                if(memberInfo!=null&&memberInfo.getMid()!=null&&memberInfo.getMobile()!=null){
                    getPresenter().logoutYueBei(memberInfo.getMobile(), memberInfo.getMid());
                }
                getPresenter().loginOut(Utils.getToken());
                // Stays unclickable until a callback arrives, so repeated taps do not send more
                // logout requests.
                mTvExit.setClickable(false);
                break;
        }
    }

    @Override
    public void onResponseLoginOut() {
        mTvExit.setClickable(true);
        // Resets the stored token to an empty value with 0.
        Utils.initToken("",0);
        com.example.baselib.utils.utils.ToastUtils.show(this, "退出登录");

        // Order: close earlier screens, open login, wipe preferences, notify subscribers, then
        // finish this screen.
        MyActivityManager.getInstance().closeN(2);

        ARouter.getInstance().build("/main/LoginActivity").greenChannel().navigation();
        SpUtils.clear(this);
        EventBus.getDefault().post(new Message("LOGOUT"));
        finish();
    }

    @Override
    public void onError(String message) {
        // Re-enables exit so the user can retry; the token is kept on failure.
        mTvExit.setClickable(true);
        com.example.baselib.utils.utils.ToastUtils.show(this, message);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }
}
