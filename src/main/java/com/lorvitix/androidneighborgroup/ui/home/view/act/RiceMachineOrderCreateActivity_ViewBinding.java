/*
 * Binds the order screen's address panels, name, phone, address text, recycler, total and next
 * button from a view tree. Clicks on the next button and on the address frame go to the activity's
 * onClick. The clicked views are kept in fields so that unbind can detach their listeners before
 * dropping every reference. The one-argument constructor uses the window's decor view, so the
 * content view must already be set.
 */
package com.lorvitix.androidneighborgroup.ui.home.view.act;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvitix.androidneighborgroup.R;

public class RiceMachineOrderCreateActivity_ViewBinding implements Unbinder {
  private RiceMachineOrderCreateActivity target;

  private View view7f0902ed;

  private View view7f090058;

  @UiThread
  public RiceMachineOrderCreateActivity_ViewBinding(RiceMachineOrderCreateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RiceMachineOrderCreateActivity_ViewBinding(final RiceMachineOrderCreateActivity target,
      View source) {
    this.target = target;

    View view;
    target.noAddressLl = Utils.findRequiredViewAsType(source, R.id.noAddressLl, "field 'noAddressLl'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.addressTv, "field 'addressTv'", TextView.class);
    target.addressLl = Utils.findRequiredViewAsType(source, R.id.addressLl, "field 'addressLl'", LinearLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.totalTv = Utils.findRequiredViewAsType(source, R.id.totalTv, "field 'totalTv'", TextView.class);
    // nextTv is both a field and a click target, so it is found once and then cast. addressFl is
    // only a click target and gets no field.
    view = Utils.findRequiredView(source, R.id.nextTv, "field 'nextTv' and method 'onClick'");
    target.nextTv = Utils.castView(view, R.id.nextTv, "field 'nextTv'", TextView.class);
    view7f0902ed = view;
    // DebouncingOnClickListener drops a second tap that arrives before the first has been handled,
    // and only then calls onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addressFl, "method 'onClick'");
    view7f090058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RiceMachineOrderCreateActivity target = this.target;
    // Throws on a second unbind, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noAddressLl = null;
    target.tvName = null;
    target.tvPhone = null;
    target.addressTv = null;
    target.addressLl = null;
    target.recycler = null;
    target.totalTv = null;
    target.nextTv = null;

    // Listeners are removed so the views no longer call back into the cleared activity.
    view7f0902ed.setOnClickListener(null);
    view7f0902ed = null;
    view7f090058.setOnClickListener(null);
    view7f090058 = null;
  }
}
