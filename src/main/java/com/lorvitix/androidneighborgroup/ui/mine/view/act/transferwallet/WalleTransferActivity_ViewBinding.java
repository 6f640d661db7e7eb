/*
 * Binds WalleTransferActivity's nine annotated view fields to the views with matching ids and sets
 * them back to null on unbind. The lookup needs the layout to be already set.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act.transferwallet;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvitix.androidneighborgroup.R;

public class WalleTransferActivity_ViewBinding implements Unbinder {
  private WalleTransferActivity target;

  /**
   * Searches the window's decor view, so any view in the activity's content can be found.
   */
  public WalleTransferActivity_ViewBinding(WalleTransferActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing or the view has another type; the quoted
   * field name goes into that error message.
   */
  public WalleTransferActivity_ViewBinding(WalleTransferActivity target, View source) {
    this.target = target;

    target.bankCardNameTv1 = Utils.findRequiredViewAsType(source, R.id.bankCardNameTv1, "field 'bankCardNameTv1'", TextView.class);
    target.bindBankCardTv = Utils.findRequiredViewAsType(source, R.id.bindBankCardTv, "field 'bindBankCardTv'", TextView.class);
    target.bankCardLl1 = Utils.findRequiredViewAsType(source, R.id.bankCardLl1, "field 'bankCardLl1'", LinearLayout.class);
    target.inputMoneyEt = Utils.findRequiredViewAsType(source, R.id.inputMoneyEt, "field 'inputMoneyEt'", TextView.class);
    target.allTv = Utils.findRequiredViewAsType(source, R.id.allTv, "field 'allTv'", TextView.class);
    target.codeEt1 = Utils.findRequiredViewAsType(source, R.id.codeEt1, "field 'codeEt1'", EditText.class);
    target.codeTv1 = Utils.findRequiredViewAsType(source, R.id.codeTv1, "field 'codeTv1'", TextView.class);
    target.codeLl1 = Utils.findRequiredViewAsType(source, R.id.codeLl1, "field 'codeLl1'", LinearLayout.class);
    target.confirmBtn = Utils.findRequiredViewAsType(source, R.id.confirmBtn, "field 'confirmBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    WalleTransferActivity target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bankCardNameTv1 = null;
    target.bindBankCardTv = null;
    target.bankCardLl1 = null;
    target.inputMoneyEt = null;
    target.allTv = null;
    target.codeEt1 = null;
    target.codeTv1 = null;
    target.codeLl1 = null;
    target.confirmBtn = null;
  }
}
