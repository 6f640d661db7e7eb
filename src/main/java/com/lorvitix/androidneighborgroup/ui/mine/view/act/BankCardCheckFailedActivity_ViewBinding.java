/*
 * Binds the add button and the reason text of the check-failed screen to the activity, and nulls
 * both fields on unbind.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvitix.androidneighborgroup.R;

public class BankCardCheckFailedActivity_ViewBinding implements Unbinder {
  private BankCardCheckFailedActivity target;

  public BankCardCheckFailedActivity_ViewBinding(BankCardCheckFailedActivity target) {
    // The decor view is the root, so the content view must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public BankCardCheckFailedActivity_ViewBinding(BankCardCheckFailedActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not the requested type, quoting the
    // field name.
    target.addBtn = Utils.findRequiredViewAsType(source, R.id.addBtn, "field 'addBtn'", Button.class);
    target.reasonTv = Utils.findRequiredViewAsType(source, R.id.reasonTv, "field 'reasonTv'", TextView.class);
  }

  @Override
  public void unbind() {
    BankCardCheckFailedActivity target = this.target;
    // Clearing target before the fields makes any second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addBtn = null;
    target.reasonTv = null;
  }
}
