/*
 * Shows the member's profile and handles logout. The member comes from an intent extra, and initUI
 * fills the avatar, nickname, phone, company and name, or finishes the screen when no member is
 * present. Tapping exit sends two logout requests through the presenter and disables the button.
 * The presenter then calls onResponseLoginOut, which clears the session and opens the login
 * screen, or onError, which re-enables the button.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselib.event.Message;
import com.example.baselib.utils.utils.GlideUtils;
import com.example.baselib.utils.utils.ToastUtils;
import com.example.baselib.widget.CircleImageView;
import com.example.baselib.widget.TitleBar;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.mine.bean.MemberInfo;
import com.lorvitix.androidneighborgroup.ui.mine.contract.PersonalInfoContract;
import com.lorvitix.androidneighborgroup.ui.mine.presenter.PersonalInfoPresenter;
import com.lorvitix.androidneighborgroup.util.MyActivityManager;
import com.lorvitix.androidneighborgroup.util.SpUtils;
import com.lorvitix.androidneighborgroup.util.Utils;

import mvp.ljb.kt.act.BaseMvpActivity;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/main/PersonalInfoActivity")
public class PersonalInfoActivity extends BaseMvpActivity<PersonalInfoContract.IPresenter>
        implements PersonalInfoContract.IView{
  @BindView(R.id.iv_header)
  CircleImageView mIvHeader;
  @BindView(R.id.linear_header_icon)
  LinearLayout mLinearHeaderIcon;
  @BindView(R.id.tv_nickName)
  TextView mTvNickName;
  @BindView(R.id.linear_nickName)
  LinearLayout mLinearNickName;
  @BindView(R.id.tv_phone_number)
  TextView mTvPhoneNumber;
  @BindView(R.id.linear_phone_number)
  LinearLayout mLinearPhoneNumber;
  @BindView(R.id.tv_company)
  TextView mTvCompany;
  @BindView(R.id.linear_company)
  LinearLayout mLinearCompany;
  @BindView(R.id.tv_name)
  TextView mTvName;
  @BindView(R.id.iv_identity_state)
  ImageView mIvIdentityState;
  @BindView(R.id.linear_indentity_name)
  LinearLayout mLinearIndentityName;
  @BindView(R.id.tv_exit)
  TextView mTvExit;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_personal_info;
  }

  @Override
  protected boolean supportEventBus() {
    return false;
  }

  @Override
  protected void initCommonTitleBar(@NonNull TitleBar titleBar) {
    super.initCommonTitleBar(titleBar);
    titleBar.setTitle("个人信息");
  }

  @Override
  public Class<? extends PersonalInfoContract.IPresenter> registerPresenter() {
    return PersonalInfoPresenter.class;
  }

  /**
   * ARouter injection fills this from the "memberInfo" extra, but initView assigns it again.
   */
  @Autowired(name = "memberInfo")
  MemberInfo.MemberInfoBean memberInfo;

  @Override
  protected void initView() {
    super.initView();
    // Reads the "info" extra and replaces any value injected under "memberInfo"; if "info" is
    // absent the field becomes null and initUI finishes the screen.
    memberInfo = (MemberInfo.MemberInfoBean) getIntent().getSerializableExtra("info");
    initUI();
  }

  //初始化UI
  private void initUI() {
    if (memberInfo != null) {
      GlideUtils.getInstance().with(this).displayImage(memberInfo.getLitpic(), mIvHeader);
      mTvNickName.setText(memberInfo.getNickname());
      mTvPhoneNumber.setText(memberInfo.getMobile());
      mTvCompany.setText(memberInfo.getIdentity());
      mTvName.setText(memberInfo.getName());
      // Only the exact status "已经实名" shows the verified badge; any other status rewrites the name
      // set just above with "(未实名)" appended and hides the badge.
      if(memberInfo.getStatus().equals("已经实名")){
        mIvIdentityState.setVisibility(View.VISIBLE);
      }else {
        mTvName.setText(memberInfo.getName()+"(未实名)");
        mIvIdentityState.setVisibility(View.GONE);
      }
    } else {
      finish();
    }
  }

  @OnClick({R.id.tv_exit, R.id.linear_header_icon, R.id.linear_nickName, R.id.linear_phone_number
          , R.id.linear_company, R.id.linear_indentity_name})
  public void onClick(View view) {
    // The other bound rows also reach this switch but fall through to default and do nothing.
    switch (view.getId()) {
      case R.id.tv_exit:
        //退出登录
        getPresenter().logoutYueBei(memberInfo.getMobile(),memberInfo.getMid());
        // Both logout requests go out back to back; the exit button stays unclickable until
        // onResponseLoginOut or onError runs, so repeat taps are blocked meanwhile.
        getPresenter().loginOut(Utils.getToken());
        mTvExit.setClickable(false);
        break;
      default:
        break;
    }
  }
  /**
   * Resets the token, passes 2 to closeN, wipes shared preferences, posts a "LOGOUT" Message,
   * opens the login screen through greenChannel so ARouter interceptors are skipped, then finishes
   * this screen.
   */
  @Override
  public void onResponseLoginOut() {
    mTvExit.setClickable(true);
    Utils.initToken("",0);
    ToastUtils.show(this, "退出登录");
    MyActivityManager.getInstance().closeN(2);
    SpUtils.clear(this);
    EventBus.getDefault().post(new Message("LOGOUT"));
    ARouter.getInstance().build("/main/LoginActivity").greenChannel().navigation();
    finish();
  }
  /**
   * Re-enables exit so logout can be tried again and shows the presenter's message.
   */
  @Override
  public void onError(String msg) {
    mTvExit.setClickable(true);
    ToastUtils.show(this,msg);
  }

}
