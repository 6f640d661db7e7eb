/*
 * Connects AddressManageActivity to its layout. It looks up the list, the refresh layout, the
 * add-address text and the empty placeholder by id and stores them in the activity's fields. It
 * also routes clicks on the add-address text to onViewClicked. unbind reverses this, and a second
 * call throws.
 */
package com.lorvitix.androidneighborgroup.ui.address;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.address.view.SlideRecyclerView;

public class AddressManageActivity_ViewBinding implements Unbinder {
  private AddressManageActivity target;

  private View tvAddAddressView;

  public AddressManageActivity_ViewBinding(AddressManageActivity target) {
    // With no root given, the window's decor view is used, so every view in the activity can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public AddressManageActivity_ViewBinding(final AddressManageActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SlideRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The add-address view is kept in tvAddAddressView so unbind can later remove its click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_add_address, "field 'tv_add_address' and method 'onViewClicked'");
    target.tv_add_address = Utils.castView(view, R.id.tv_add_address, "field 'tv_add_address'", TextView.class);
    tvAddAddressView = view;
    // The debouncing listener drops rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linear_empty_view = Utils.findRequiredViewAsType(source, R.id.linear_empty_view, "field 'linear_empty_view'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddressManageActivity target = this.target;
    // target becomes null on the first unbind, so calling it again fails here rather than clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.tv_add_address = null;
    target.linear_empty_view = null;

    tvAddAddressView.setOnClickListener(null);
    tvAddAddressView = null;
  }
}
