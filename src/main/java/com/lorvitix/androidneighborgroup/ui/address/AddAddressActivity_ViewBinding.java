/*
 * ButterKnife binding for AddAddressActivity. The constructor finds the form's views by id in the
 * given root, stores them in the activity's fields, and sends taps on the confirm and address rows
 * to onViewClicked through debouncing listeners. unbind clears those fields and detaches both
 * listeners, and it may run only once.
 */
package com.lorvitix.androidneighborgroup.ui.address;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvitix.androidneighborgroup.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  private View sureTvView;

  private View rlAddressView;

  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    // With no root given, the activity's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails, naming the quoted field or method, when the id is missing from the layout
    // or the view has another type.
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", EditText.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.detailsAddressEt = Utils.findRequiredViewAsType(source, R.id.details_address_et, "field 'detailsAddressEt'", EditText.class);
    target.ivInvoiceSwitch = Utils.findRequiredViewAsType(source, R.id.iv_invoice_switch, "field 'ivInvoiceSwitch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sure_tv, "method 'onViewClicked'");
    // Kept so that unbind can remove the listener later.
    sureTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address, "method 'onViewClicked'");
    rlAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddAddressActivity target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameEt = null;
    target.phoneEt = null;
    target.addressTv = null;
    target.detailsAddressEt = null;
    target.ivInvoiceSwitch = null;

    sureTvView.setOnClickListener(null);
    sureTvView = null;
    rlAddressView.setOnClickListener(null);
    rlAddressView = null;
  }
}
