/*
 * Connects the next button, goods list and total text fields of SaleRiceActivity to views found by
 * id in a layout, and clears them again on unbind.
 */
package com.lorvitix.androidneighborgroup.ui.home.view.act;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvitix.androidneighborgroup.R;

public class SaleRiceActivity_ViewBinding implements Unbinder {
  private SaleRiceActivity target;

  public SaleRiceActivity_ViewBinding(SaleRiceActivity target) {
    // When no root is given, the decor view of the activity's window is the search root.
    this(target, target.getWindow().getDecorView());
  }

  public SaleRiceActivity_ViewBinding(SaleRiceActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a missing view or a view of the wrong type fails during
    // construction.
    target.nextTv = Utils.findRequiredViewAsType(source, R.id.nextTv, "field 'nextTv'", TextView.class);
    target.goodsListRv = Utils.findRequiredViewAsType(source, R.id.goodsListRv, "field 'goodsListRv'", RecyclerView.class);
    target.totalTv = Utils.findRequiredViewAsType(source, R.id.totalTv, "field 'totalTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SaleRiceActivity target = this.target;
    // Calling unbind twice throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nextTv = null;
    target.goodsListRv = null;
    target.totalTv = null;
  }
}
