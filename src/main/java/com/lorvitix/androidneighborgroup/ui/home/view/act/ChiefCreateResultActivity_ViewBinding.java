/*
 * Connects ChiefCreateResultActivity's two text views to their ids and sends clicks on both to its
 * onClick. Each view is found, cast to TextView, stored on the activity and in a private field
 * here, and then given a debouncing listener. unbind clears the activity's references first and
 * then uses the private fields to remove the listeners.
 */
package com.lorvitix.androidneighborgroup.ui.home.view.act;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvitix.androidneighborgroup.R;

public class ChiefCreateResultActivity_ViewBinding implements Unbinder {
  private ChiefCreateResultActivity target;

  /**
   * Kept here so unbind can still reach the view to detach its listener after the activity's field
   * has been nulled.
   */
  private View tvBackView;

  private View tvShowDetailView;

  @UiThread
  public ChiefCreateResultActivity_ViewBinding(ChiefCreateResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChiefCreateResultActivity_ViewBinding(final ChiefCreateResultActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
    target.mTvBack = Utils.castView(view, R.id.tv_back, "field 'mTvBack'", TextView.class);
    tvBackView = view;
    // DebouncingOnClickListener drops clicks that come too soon after one another, so a quick
    // double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_showDetail, "field 'mTvShowDetail' and method 'onClick'");
    target.mTvShowDetail = Utils.castView(view, R.id.tv_showDetail, "field 'mTvShowDetail'", TextView.class);
    tvShowDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ChiefCreateResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBack = null;
    target.mTvShowDetail = null;

    // Removing the listeners stops the anonymous classes, which hold the final target, from
    // keeping the activity reachable through the views.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvShowDetailView.setOnClickListener(null);
    tvShowDetailView = null;
  }
}
