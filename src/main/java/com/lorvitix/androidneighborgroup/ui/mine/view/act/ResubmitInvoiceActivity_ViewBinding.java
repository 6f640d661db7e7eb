/*
 * Binds the six views of ResubmitInvoiceActivity by id and clears them on unbind.
 * findRequiredViewAsType fails when an id is missing or the view has another type, so the layout
 * must contain all six with these types.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvitix.androidneighborgroup.R;

public class ResubmitInvoiceActivity_ViewBinding implements Unbinder {
  private ResubmitInvoiceActivity target;

  public ResubmitInvoiceActivity_ViewBinding(ResubmitInvoiceActivity target) {
    // With no root given, the search starts at the activity's decor view, which covers the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public ResubmitInvoiceActivity_ViewBinding(ResubmitInvoiceActivity target, View source) {
    this.target = target;

    target.invoiceRv = Utils.findRequiredViewAsType(source, R.id.invoiceRv, "field 'invoiceRv'", RecyclerView.class);
    target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.companyNameTv, "field 'companyNameTv'", TextView.class);
    target.invoiceNumTv = Utils.findRequiredViewAsType(source, R.id.invoiceNumTv, "field 'invoiceNumTv'", TextView.class);
    target.bankCardNameTv = Utils.findRequiredViewAsType(source, R.id.bankCardNameTv, "field 'bankCardNameTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.moneyTv, "field 'moneyTv'", TextView.class);
    target.submitBtn = Utils.findRequiredViewAsType(source, R.id.submitBtn, "field 'submitBtn'", Button.class);
  }

  @Override
  public void unbind() {
    ResubmitInvoiceActivity target = this.target;
    // Clearing target before the fields makes unbind work once; a second call throws instead of
    // touching the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the activity no longer holds views after unbind, so any
    // later use of them fails.
    target.invoiceRv = null;
    target.companyNameTv = null;
    target.invoiceNumTv = null;
    target.bankCardNameTv = null;
    target.moneyTv = null;
    target.submitBtn = null;
  }
}
