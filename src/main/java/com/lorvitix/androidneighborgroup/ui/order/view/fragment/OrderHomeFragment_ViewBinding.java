/*
 * Binds OrderHomeFragment's three list rows and its separator view, and routes taps on the rows to
 * the fragment's onClick. Each row is found once, cast to LinearLayout, stored both in the
 * fragment and in a private field here, and given a DebouncingOnClickListener. The private
 * references let unbind remove those listeners after the fragment's own fields have been set to
 * null.
 */
package com.lorvitix.androidneighborgroup.ui.order.view.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvitix.androidneighborgroup.R;

public class OrderHomeFragment_ViewBinding implements Unbinder {
  private OrderHomeFragment target;

  /**
   * Kept so that unbind can detach the click listener, because the fragment's field is cleared
   * first.
   */
  private View view7f09027b;

  private View view7f090275;

  private View view7f09024f;

  @UiThread
  public OrderHomeFragment_ViewBinding(final OrderHomeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layout_shop_orderList, "field 'layout_shop_orderList' and method 'onClick'");
    // castView reuses the view found above, so one lookup serves both the field and the click
    // handler; it throws if that view is not a LinearLayout.
    target.layout_shop_orderList = Utils.castView(view, R.id.layout_shop_orderList, "field 'layout_shop_orderList'", LinearLayout.class);
    view7f09027b = view;
    // The debouncing listener ignores further clicks until the main thread has handled the
    // previous one, so a quick double tap does not open the list twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_riceMachine_orderList, "field 'layout_riceMachine_orderList' and method 'onClick'");
    target.layout_riceMachine_orderList = Utils.castView(view, R.id.layout_riceMachine_orderList, "field 'layout_riceMachine_orderList'", LinearLayout.class);
    view7f090275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_crowdFunding_orderList, "field 'layout_crowdFunding_orderList' and method 'onClick'");
    target.layout_crowdFunding_orderList = Utils.castView(view, R.id.layout_crowdFunding_orderList, "field 'layout_crowdFunding_orderList'", LinearLayout.class);
    view7f09024f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The separator gets no click handler and is kept as a plain View, so no cast is needed.
    target.base_line_view = Utils.findRequiredView(source, R.id.base_line_view, "field 'base_line_view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderHomeFragment target = this.target;
    // Calling unbind again throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_shop_orderList = null;
    target.layout_riceMachine_orderList = null;
    target.layout_crowdFunding_orderList = null;
    target.base_line_view = null;

    // The listeners are removed through the references kept here, because the fragment's fields
    // are already null at this point.
    view7f09027b.setOnClickListener(null);
    view7f09027b = null;
    view7f090275.setOnClickListener(null);
    view7f090275 = null;
    view7f09024f.setOnClickListener(null);
    view7f09024f = null;
  }
}
