/*
 * Connects the two view fields of RiceRateActivity to views in a layout. The constructor looks
 * each view up by id and assigns it, and unbind clears them again.
 */
package com.lorvitix.androidneighborgroup.ui.home.view.act;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvitix.androidneighborgroup.R;

public class RiceRateActivity_ViewBinding implements Unbinder {
  private RiceRateActivity target;

  public RiceRateActivity_ViewBinding(RiceRateActivity target) {
    // When no root is given, the lookups start from the decor view of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public RiceRateActivity_ViewBinding(RiceRateActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
  }

  @Override
  public void unbind() {
    RiceRateActivity target = this.target;
    // Calling unbind a second time fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tv_hint = null;
  }
}
