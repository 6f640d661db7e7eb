/*
 * Finds the rice machine screen's top image, recycler and next button in a view tree and assigns
 * them to the activity's fields, then clears those fields again on unbind. The one-argument
 * constructor uses the window's decor view as the tree, so the content view must already be set.
 */
package com.lorvitix.androidneighborgroup.ui.home.view.act;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvitix.androidneighborgroup.R;

public class RiceMachineActivityActivity_ViewBinding implements Unbinder {
  private RiceMachineActivityActivity target;

  @UiThread
  public RiceMachineActivityActivity_ViewBinding(RiceMachineActivityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RiceMachineActivityActivity_ViewBinding(RiceMachineActivityActivity target, View source) {
    this.target = target;

    target.topImage = Utils.findRequiredViewAsType(source, R.id.top_image, "field 'topImage'", AppCompatImageView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiceMachineActivityActivity target = this.target;
    // A second unbind finds target already null and throws, so bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topImage = null;
    target.mRecycler = null;
    target.next = null;
  }
}
