/*
 * Binds WithDrawalDetailActivity's annotated fields to views found by id under a root view, which
 * defaults to the window's decor view. Clicks on the upload and confirm buttons go to the
 * activity's onClick through DebouncingOnClickListener. unbind undoes all of this: it clears every
 * bound field and both listeners, and it may be called only once.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvitix.androidneighborgroup.R;

public class WithDrawalDetailActivity_ViewBinding implements Unbinder {
  private WithDrawalDetailActivity target;

  /**
   * Kept so unbind can remove the upload button's click listener.
   */
  private View retryUploadInvoiceView;

  /**
   * Kept so unbind can remove the confirm button's click listener.
   */
  private View confirmView;

  public WithDrawalDetailActivity_ViewBinding(WithDrawalDetailActivity target) {
    // This form searches the activity's decor view, so the content layout must already be set when
    // it runs.
    this(target, target.getWindow().getDecorView());
  }

  public WithDrawalDetailActivity_ViewBinding(final WithDrawalDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has the wrong type; the
    // string names the field in that error.
    target.mTvInvoiceHint = Utils.findRequiredViewAsType(source, R.id.tv_invoice_hint, "field 'mTvInvoiceHint'", TextView.class);
    target.mTvTopBankname = Utils.findRequiredViewAsType(source, R.id.tv_top_bankname, "field 'mTvTopBankname'", TextView.class);
    target.mTvTopWithdrawalMoney = Utils.findRequiredViewAsType(source, R.id.tv_top_withdrawal_money, "field 'mTvTopWithdrawalMoney'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mTvWithdrawalMoney = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_money, "field 'mTvWithdrawalMoney'", TextView.class);
    target.mTvServiceCharge = Utils.findRequiredViewAsType(source, R.id.tv_service_charge, "field 'mTvServiceCharge'", TextView.class);
    target.mTvBankname = Utils.findRequiredViewAsType(source, R.id.tv_bankname, "field 'mTvBankname'", TextView.class);
    target.mRecyclerInvoice = Utils.findRequiredViewAsType(source, R.id.recycler_invoice, "field 'mRecyclerInvoice'", RecyclerView.class);
    // A view that is both a field and a click target is found once, cast into its field, stored
    // for unbind and given a listener, so repeated quick taps reach onClick only once.
    view = Utils.findRequiredView(source, R.id.tv_retry_upload_invoice, "field 'mTvRetryUploadInvoice' and method 'onClick'");
    target.mTvRetryUploadInvoice = Utils.castView(view, R.id.tv_retry_upload_invoice, "field 'mTvRetryUploadInvoice'", TextView.class);
    retryUploadInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onClick'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mLayoutBottomInvoice = Utils.findRequiredViewAsType(source, R.id.layout_bottom_invoice, "field 'mLayoutBottomInvoice'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WithDrawalDetailActivity target = this.target;
    // target also serves as the bound flag, so a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvInvoiceHint = null;
    target.mTvTopBankname = null;
    target.mTvTopWithdrawalMoney = null;
    target.mRecycler = null;
    target.mTvWithdrawalMoney = null;
    target.mTvServiceCharge = null;
    target.mTvBankname = null;
    target.mRecyclerInvoice = null;
    target.mTvRetryUploadInvoice = null;
    target.tv_confirm = null;
    target.mLayoutBottomInvoice = null;

    // Removing the listeners stops the views from holding the activity after unbinding.
    retryUploadInvoiceView.setOnClickListener(null);
    retryUploadInvoiceView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
