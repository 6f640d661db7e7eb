/*
 * Binds WithdrawActivity's annotated view fields to views in its layout and clears them again. The
 * one-argument constructor searches the window's decor view, and the two-argument constructor
 * fills each field by id and expected class. Butter Knife's required lookup throws if a view is
 * missing or has a different type. unbind nulls every field and may be called only once.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvitix.androidneighborgroup.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the bindings as already released.
   */
  private WithdrawActivity target;

  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    // Uses the whole window's view tree as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawActivity_ViewBinding(WithdrawActivity target, View source) {
    this.target = target;

    target.invoiceRv = Utils.findRequiredViewAsType(source, R.id.invoiceRv, "field 'invoiceRv'", RecyclerView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.invoiceLl = Utils.findRequiredViewAsType(source, R.id.invoiceLl, "field 'invoiceLl'", LinearLayout.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.moneyTv, "field 'moneyTv'", TextView.class);
    target.inputMoneyEt = Utils.findRequiredViewAsType(source, R.id.inputMoneyEt, "field 'inputMoneyEt'", EditText.class);
    target.allTv = Utils.findRequiredViewAsType(source, R.id.allTv, "field 'allTv'", TextView.class);
    target.bankCardLl1 = Utils.findRequiredViewAsType(source, R.id.bankCardLl1, "field 'bankCardLl1'", LinearLayout.class);
    target.bankCardNameTv1 = Utils.findRequiredViewAsType(source, R.id.bankCardNameTv1, "field 'bankCardNameTv1'", TextView.class);
    target.bankCardNameTv2 = Utils.findRequiredViewAsType(source, R.id.bankCardNameTv2, "field 'bankCardNameTv2'", TextView.class);
    // The arrowRightRv id fills the field named arrowRightIv; here the id and the field name
    // differ.
    target.arrowRightIv = Utils.findRequiredViewAsType(source, R.id.arrowRightRv, "field 'arrowRightIv'", ImageView.class);
    target.bindBankCardTv = Utils.findRequiredViewAsType(source, R.id.bindBankCardTv, "field 'bindBankCardTv'", TextView.class);
    target.bankCardLl2 = Utils.findRequiredViewAsType(source, R.id.bankCardLl2, "field 'bankCardLl2'", LinearLayout.class);
    target.codeLl1 = Utils.findRequiredViewAsType(source, R.id.codeLl1, "field 'codeLl1'", LinearLayout.class);
    target.codeEt1 = Utils.findRequiredViewAsType(source, R.id.codeEt1, "field 'codeEt1'", EditText.class);
    target.codeEt2 = Utils.findRequiredViewAsType(source, R.id.codeEt2, "field 'codeEt2'", EditText.class);
    target.codeTv2 = Utils.findRequiredViewAsType(source, R.id.codeTv2, "field 'codeTv2'", TextView.class);
    target.codeTv1 = Utils.findRequiredViewAsType(source, R.id.codeTv1, "field 'codeTv1'", TextView.class);
    target.invoiceParentLl = Utils.findRequiredViewAsType(source, R.id.invoiceParentLl, "field 'invoiceParentLl'", LinearLayout.class);
    target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.companyNameTv, "field 'companyNameTv'", TextView.class);
    target.invoiceNumTv = Utils.findRequiredViewAsType(source, R.id.invoiceNumTv, "field 'invoiceNumTv'", TextView.class);
    target.submitBtn = Utils.findRequiredViewAsType(source, R.id.submitBtn, "field 'submitBtn'", Button.class);
  }

  @Override
  public void unbind() {
    WithdrawActivity target = this.target;
    // A second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field removes the activity's references to the bound views.
    target.invoiceRv = null;
    target.radioGroup = null;
    target.invoiceLl = null;
    target.moneyTv = null;
    target.inputMoneyEt = null;
    target.allTv = null;
    target.bankCardLl1 = null;
    target.bankCardNameTv1 = null;
    target.bankCardNameTv2 = null;
    target.arrowRightIv = null;
    target.bindBankCardTv = null;
    target.bankCardLl2 = null;
    target.codeLl1 = null;
    target.codeEt1 = null;
    target.codeEt2 = null;
    target.codeTv2 = null;
    target.codeTv1 = null;
    target.invoiceParentLl = null;
    target.companyNameTv = null;
    target.invoiceNumTv = null;
    target.submitBtn = null;
  }
}
