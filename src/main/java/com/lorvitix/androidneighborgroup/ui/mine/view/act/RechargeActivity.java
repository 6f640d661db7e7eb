/*
 * Lets the user enter a recharge amount, previews the bonus the presenter reports for it, and
 * submits the recharge. Every edit of the amount field asks the presenter for a discount, and the
 * reply is drawn as a two-colour line. Tapping recharge sends the most recent text, and the
 * presenter answers through onResponseRecharge or onError.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselib.utils.utils.ToastUtils;
import com.example.baselib.widget.TitleBar;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.dialog.PayDialog;
import com.lorvitix.androidneighborgroup.ui.mine.bean.DiscountBean;
import com.lorvitix.androidneighborgroup.ui.mine.bean.RechargeBean;
import com.lorvitix.androidneighborgroup.ui.mine.contract.RechargeContract;
import com.lorvitix.androidneighborgroup.ui.mine.presenter.RechargePresenter;
import com.tortenix.spanbuilder.Spans;

import mvp.ljb.kt.act.BaseMvpActivity;

public class RechargeActivity extends BaseMvpActivity<RechargeContract.IPresenter> implements RechargeContract.IView{
  @BindView(R.id.et_input)
  EditText mEtInput;
  @BindView(R.id.tv_extra_send)
  TextView mTvExtraSend;
  @BindView(R.id.tv_recharge)
  TextView mTvRecharge;
  @Override
  public Class<? extends RechargeContract.IPresenter> registerPresenter() {
    return RechargePresenter.class;
  }

  @Override
  protected void initCommonTitleBar(@NonNull TitleBar titleBar) {
    super.initCommonTitleBar(titleBar);
    titleBar.setTitle("额度充值");
    titleBar.setActionTextColor(Color.parseColor("#FFF7263C"));
    // The title bar's text action opens the recharge record screen through greenChannel, bypassing
    // ARouter interceptors.
    titleBar.addAction(new TitleBar.TextAction("充值记录") {
      @Override
      public void performAction(View view) {
        ARouter.getInstance().build("/main/RechargeRecordActivity").greenChannel().navigation();
      }
    });
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_recharge;
  }

  /**
   * Holds the latest amount text; until the field changes it is a single space, which is what a
   * recharge tap would send.
   */
  String input = " ";
  int color_black = Color.parseColor("#FF000000");
  int color_red = Color.parseColor("#FFF7263C");
  @Override
  protected void initView() {
    super.initView();
    mEtInput.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every keystroke, so each character typed triggers a discount request; the text
        // is passed exactly as typed, including when it is empty.
        input = s.toString();
        getPresenter().getDiscount(input);
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
  }

  @OnClick({R.id.tv_recharge})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_recharge:
        // Sends the last text captured by the watcher, not a fresh read of the field.
        getPresenter().recharge(input);
        break;
    }
  }


  private void showPayDialog() {
    PayDialog payDialog = new PayDialog();

  }


  @Override
  public void onResponseRecharge(RechargeBean data) {
    ToastUtils.show(this,"充值成功");
  }

  @Override
  public void onResponseGetDiscount(DiscountBean data) {
    // Draws the description in black followed by "+" and the discount in red, both at size 15; a
    // discount of 20 shows as "+20" after the description.
    mTvExtraSend.setText(Spans.builder()
        .text(data.getDesc(), 15, color_black)
        .text("+"+data.getDiscount(), 15, color_red)
        .build());
  }


  @Override
  public void onError(String msg) {
    ToastUtils.show(this,msg);
  }
}
