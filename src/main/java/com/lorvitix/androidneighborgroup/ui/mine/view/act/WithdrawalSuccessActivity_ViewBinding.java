/*
 * Binds the success screen's record button into the activity's field, and sets it back to null on
 * unbind.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvitix.androidneighborgroup.R;

public class WithdrawalSuccessActivity_ViewBinding implements Unbinder {
  private WithdrawalSuccessActivity target;

  public WithdrawalSuccessActivity_ViewBinding(WithdrawalSuccessActivity target) {
    // Uses the decor view as the root, so this needs a window whose content view is already set.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalSuccessActivity_ViewBinding(WithdrawalSuccessActivity target, View source) {
    this.target = target;

    target.lookWithdrawalRecordBtn = Utils.findRequiredViewAsType(source, R.id.lookWithdrawalRecordBtn, "field 'lookWithdrawalRecordBtn'", Button.class);
  }

  @Override
  public void unbind() {
    WithdrawalSuccessActivity target = this.target;
    // A second unbind throws, because the target was already set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lookWithdrawalRecordBtn = null;
  }
}
