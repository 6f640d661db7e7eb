/*
 * Generated Butterknife binding for ChoiceAddressFragment. It looks up the two address layout
 * blocks by id in the inflated view and assigns them to the fragment's fields. Later it nulls
 * those fields. unbind can run once. A second call throws because the target reference is already
 * cleared.
 */
package com.lorvitix.androidneighborgroup.ui.home.view.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvitix.androidneighborgroup.R;

public class ChoiceAddressFragment_ViewBinding implements Unbinder {
  private ChoiceAddressFragment target;

  public ChoiceAddressFragment_ViewBinding(ChoiceAddressFragment target, View source) {
    this.target = target;

    target.noAddressLl = Utils.findRequiredViewAsType(source, R.id.noAddressLl, "field 'noAddressLl'", LinearLayout.class);
    target.addressLl = Utils.findRequiredViewAsType(source, R.id.addressLl, "field 'addressLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChoiceAddressFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noAddressLl = null;
    target.addressLl = null;
  }
}
