/*
 * Binds SubmitOrderActivity's annotated view fields to views found by id, and clears them again in
 * unbind. Construction must come after the layout is set, because every lookup is required and
 * fails when the view is missing or has the wrong type.
 */
package com.lorvitix.androidneighborgroup.ui.home.view.act;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvitix.androidneighborgroup.R;

public class SubmitOrderActivity_ViewBinding implements Unbinder {
  private SubmitOrderActivity target;

  /**
   * Uses the window's decor view as the root to search for views.
   */
  public SubmitOrderActivity_ViewBinding(SubmitOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubmitOrderActivity_ViewBinding(SubmitOrderActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws, with a message naming the field, when the id is
    // absent or the view has another type.
    target.nextTv = Utils.findRequiredViewAsType(source, R.id.nextTv, "field 'nextTv'", TextView.class);
    target.addressFl = Utils.findRequiredViewAsType(source, R.id.addressFl, "field 'addressFl'", FrameLayout.class);
    target.noAddressLl = Utils.findRequiredViewAsType(source, R.id.noAddressLl, "field 'noAddressLl'", LinearLayout.class);
    target.addressLl = Utils.findRequiredViewAsType(source, R.id.addressLl, "field 'addressLl'", LinearLayout.class);
    target.goodsListRv = Utils.findRequiredViewAsType(source, R.id.goodsListRv, "field 'goodsListRv'", RecyclerView.class);
    target.totalTv = Utils.findRequiredViewAsType(source, R.id.totalTv, "field 'totalTv'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.addressTv, "field 'addressTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SubmitOrderActivity target = this.target;
    // unbind may run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds its views.
    target.nextTv = null;
    target.addressFl = null;
    target.noAddressLl = null;
    target.addressLl = null;
    target.goodsListRv = null;
    target.totalTv = null;
    target.tvName = null;
    target.tvPhone = null;
    target.addressTv = null;
  }
}
