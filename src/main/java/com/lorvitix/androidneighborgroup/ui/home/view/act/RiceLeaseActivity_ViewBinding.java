/*
 * Binds RiceLeaseActivity's view fields to views found in its layout and sends clicks on five of
 * them to the activity's onClick. The constructor fills the fields and attaches the listeners.
 * unbind reverses this, clearing each field and listener, and it may run only once per binding.
 */
package com.lorvitix.androidneighborgroup.ui.home.view.act;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvitix.androidneighborgroup.R;

public class RiceLeaseActivity_ViewBinding implements Unbinder {
  private RiceLeaseActivity target;

  /**
   * The clickable views are kept here, apart from the activity's fields, so unbind can still
   * remove their listeners after those fields are cleared.
   */
  private View noAddressLlClickView;

  private View addressLlClickView;

  private View cbClickView;

  private View riceProxyClickView;

  private View nextTvClickView;

  @UiThread
  public RiceLeaseActivity_ViewBinding(RiceLeaseActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RiceLeaseActivity_ViewBinding(final RiceLeaseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found, and this text names the field and method
    // in that message. castView then checks that the view has the expected type.
    view = Utils.findRequiredView(source, R.id.noAddressLl, "field 'mNoAddressLl' and method 'onClick'");
    target.mNoAddressLl = Utils.castView(view, R.id.noAddressLl, "field 'mNoAddressLl'", LinearLayout.class);
    noAddressLlClickView = view;
    // The debouncing listener suppresses rapid repeat clicks, then passes the clicked view to
    // onClick, whose id selects the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one step.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.addressTv, "field 'addressTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addressLl, "field 'addressLl' and method 'onClick'");
    target.addressLl = Utils.castView(view, R.id.addressLl, "field 'addressLl'", LinearLayout.class);
    addressLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The checkbox also forwards its clicks, but onClick does nothing for its id.
    view = Utils.findRequiredView(source, R.id.cb, "field 'mCb' and method 'onClick'");
    target.mCb = Utils.castView(view, R.id.cb, "field 'mCb'", CheckBox.class);
    cbClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rice_proxy, "field 'mRiceProxy' and method 'onClick'");
    target.mRiceProxy = Utils.castView(view, R.id.rice_proxy, "field 'mRiceProxy'", TextView.class);
    riceProxyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.totalTv = Utils.findRequiredViewAsType(source, R.id.totalTv, "field 'totalTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nextTv, "field 'nextTv' and method 'onClick'");
    target.nextTv = Utils.castView(view, R.id.nextTv, "field 'nextTv'", TextView.class);
    nextTvClickView = view;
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
    RiceLeaseActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the binding no longer refers to the activity.
    this.target = null;

    target.mNoAddressLl = null;
    target.mTvName = null;
    target.tvPhone = null;
    target.addressTv = null;
    target.addressLl = null;
    target.mCb = null;
    target.mRiceProxy = null;
    target.recycler = null;
    target.totalTv = null;
    target.nextTv = null;

    // The listeners are removed so these views no longer call into the activity.
    noAddressLlClickView.setOnClickListener(null);
    noAddressLlClickView = null;
    addressLlClickView.setOnClickListener(null);
    addressLlClickView = null;
    cbClickView.setOnClickListener(null);
    cbClickView = null;
    riceProxyClickView.setOnClickListener(null);
    riceProxyClickView = null;
    nextTvClickView.setOnClickListener(null);
    nextTvClickView = null;
  }
}
