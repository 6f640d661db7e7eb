/*
 * Looks up the six views annotated in BalanceTransferActivity by id, assigns them to its fields,
 * and clears those fields on unbind. The one-argument constructor searches the activity's window
 * decor view. No click listeners are attached here; the activity sets them itself.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act.balancewallet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvitix.androidneighborgroup.R;

public class BalanceTransferActivity_ViewBinding implements Unbinder {
  private BalanceTransferActivity target;

  public BalanceTransferActivity_ViewBinding(BalanceTransferActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BalanceTransferActivity_ViewBinding(BalanceTransferActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing or its view has another type, so the
    // layout must contain all six ids with matching view classes.
    target.bankCardNameTv1 = Utils.findRequiredViewAsType(source, R.id.bankCardNameTv1, "field 'bankCardNameTv1'", TextView.class);
    target.bindBankCardTv = Utils.findRequiredViewAsType(source, R.id.bindBankCardTv, "field 'bindBankCardTv'", TextView.class);
    target.bankCardLl1 = Utils.findRequiredViewAsType(source, R.id.bankCardLl1, "field 'bankCardLl1'", LinearLayout.class);
    target.inputMoneyEt = Utils.findRequiredViewAsType(source, R.id.inputMoneyEt, "field 'inputMoneyEt'", TextView.class);
    target.allTv = Utils.findRequiredViewAsType(source, R.id.allTv, "field 'allTv'", TextView.class);
    target.confirmBtn = Utils.findRequiredViewAsType(source, R.id.confirmBtn, "field 'confirmBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    BalanceTransferActivity target = this.target;
    // target is nulled first, so a second unbind call throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bankCardNameTv1 = null;
    target.bindBankCardTv = null;
    target.bankCardLl1 = null;
    target.inputMoneyEt = null;
    target.allTv = null;
    target.confirmBtn = null;
  }
}
