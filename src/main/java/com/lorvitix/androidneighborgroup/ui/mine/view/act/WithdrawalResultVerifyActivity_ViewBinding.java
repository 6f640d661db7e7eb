/*
 * Binds the code input and both buttons into the verify activity, routes both buttons' clicks to
 * its single onClick, and removes those listeners again on unbind.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvitix.androidneighborgroup.R;

public class WithdrawalResultVerifyActivity_ViewBinding implements Unbinder {
  private WithdrawalResultVerifyActivity target;

  /**
   * Keeps the clickable view so that unbind can detach its listener after the activity's field has
   * been cleared.
   */
  private View view7f090665;

  private View view7f0906c6;

  public WithdrawalResultVerifyActivity_ViewBinding(WithdrawalResultVerifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalResultVerifyActivity_ViewBinding(final WithdrawalResultVerifyActivity target,
      View source) {
    this.target = target;

    View view;
    target.mEtVerfiy = Utils.findRequiredViewAsType(source, R.id.et_verfiy, "field 'mEtVerfiy'", EditText.class);
    // A single lookup serves both the field and the click listener. castView then checks that the
    // view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_get_verify_code, "field 'mTvGetVerifyCode' and method 'onClick'");
    target.mTvGetVerifyCode = Utils.castView(view, R.id.tv_get_verify_code, "field 'mTvGetVerifyCode'", TextView.class);
    view7f090665 = view;
    // The debouncing listener ignores a click that follows another too quickly, so one tap cannot
    // send two code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onClick'");
    target.mTvSure = Utils.castView(view, R.id.tv_sure, "field 'mTvSure'", TextView.class);
    view7f0906c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawalResultVerifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtVerfiy = null;
    target.mTvGetVerifyCode = null;
    target.mTvSure = null;

    // Detaching the listeners drops their references to the activity, so the activity is not held
    // after unbind.
    view7f090665.setOnClickListener(null);
    view7f090665 = null;
    view7f0906c6.setOnClickListener(null);
    view7f0906c6 = null;
  }
}
