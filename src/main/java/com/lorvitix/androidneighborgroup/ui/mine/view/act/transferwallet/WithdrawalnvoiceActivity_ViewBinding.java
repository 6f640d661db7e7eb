/*
 * Looks up seven views of WithdrawalnvoiceActivity's layout under a root view, stores them in the
 * activity's fields, and clears them again on unbind. No click listeners are set here; the
 * activity attaches its own in initView.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act.transferwallet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvitix.androidneighborgroup.R;

public class WithdrawalnvoiceActivity_ViewBinding implements Unbinder {
  private WithdrawalnvoiceActivity target;

  public WithdrawalnvoiceActivity_ViewBinding(WithdrawalnvoiceActivity target) {
    // The decor-view root finds these ids only once the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalnvoiceActivity_ViewBinding(WithdrawalnvoiceActivity target, View source) {
    this.target = target;

    // Throws if an id is missing or the view is not of the requested type, naming the field in the
    // message.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.llInvoice = Utils.findRequiredViewAsType(source, R.id.ll_invoice, "field 'llInvoice'", LinearLayout.class);
    target.llInvoice1 = Utils.findRequiredViewAsType(source, R.id.ll_invoice1, "field 'llInvoice1'", LinearLayout.class);
    target.hit1 = Utils.findRequiredViewAsType(source, R.id.hit1, "field 'hit1'", TextView.class);
    target.hit2 = Utils.findRequiredViewAsType(source, R.id.hit2, "field 'hit2'", TextView.class);
    target.hit3 = Utils.findRequiredViewAsType(source, R.id.hit3, "field 'hit3'", TextView.class);
    target.hit4 = Utils.findRequiredViewAsType(source, R.id.hit4, "field 'hit4'", TextView.class);
  }

  @Override
  public void unbind() {
    WithdrawalnvoiceActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.llInvoice = null;
    target.llInvoice1 = null;
    target.hit1 = null;
    target.hit2 = null;
    target.hit3 = null;
    target.hit4 = null;
  }
}
