/*
 * Binds the fragment's recyclerView to the detailRv view through butterknife's Utils in the
 * constructor, and nulls it in unbind. A second unbind throws IllegalStateException.
 */
package com.lorvitix.androidneighborgroup.ui.home.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvitix.androidneighborgroup.R;

public class GoodsSellDetailFragment_ViewBinding implements Unbinder {
  private GoodsSellDetailFragment target;

  public GoodsSellDetailFragment_ViewBinding(GoodsSellDetailFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.detailRv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GoodsSellDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the null check above.
    this.target = null;

    target.recyclerView = null;
  }
}
