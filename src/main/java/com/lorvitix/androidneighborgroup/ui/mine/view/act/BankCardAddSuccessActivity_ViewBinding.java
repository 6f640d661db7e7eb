/*
 * Binds the single back button of the bank-card-added success screen, and nulls it on unbind.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvitix.androidneighborgroup.R;

public class BankCardAddSuccessActivity_ViewBinding implements Unbinder {
  private BankCardAddSuccessActivity target;

  public BankCardAddSuccessActivity_ViewBinding(BankCardAddSuccessActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  public BankCardAddSuccessActivity_ViewBinding(BankCardAddSuccessActivity target, View source) {
    this.target = target;

    // Throws if no Button with id backBtn exists, naming the field in the message.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", Button.class);
  }

  @Override
  public void unbind() {
    BankCardAddSuccessActivity target = this.target;
    // A second unbind on the same binding throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
  }
}
