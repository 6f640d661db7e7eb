/*
 * Connects SettingActivity's five clickable views. Each is looked up by id, stored in the
 * activity's field and given a click listener that forwards to onClick, which tells them apart by
 * view id. The views are also kept in this object's own fields so that unbind can remove the
 * listeners, and unbind may run only once.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvitix.androidneighborgroup.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Kept here as well because unbind nulls the activity's fields before it removes the listeners.
   */
  private View layoutPersonalInfoView;

  private View layoutAboutUsView;

  private View layoutServiceView;

  private View layoutPrivateView;

  private View tvExitView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id; the one-argument constructor passes the decor view.
   */
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and castView throws when the view is not a
    // LinearLayout; both messages name the field.
    view = Utils.findRequiredView(source, R.id.layout_personalInfo, "field 'mLayoutPersonalInfo' and method 'onClick'");
    target.mLayoutPersonalInfo = Utils.castView(view, R.id.layout_personalInfo, "field 'mLayoutPersonalInfo'", LinearLayout.class);
    layoutPersonalInfoView = view;
    // The debouncing listener filters rapid repeat clicks before doClick forwards the tapped view
    // to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_about_us, "field 'mLayoutAboutUs' and method 'onClick'");
    target.mLayoutAboutUs = Utils.castView(view, R.id.layout_about_us, "field 'mLayoutAboutUs'", LinearLayout.class);
    layoutAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_service, "field 'mLayoutService' and method 'onClick'");
    target.mLayoutService = Utils.castView(view, R.id.layout_service, "field 'mLayoutService'", LinearLayout.class);
    layoutServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_private, "field 'mLayoutPrivate' and method 'onClick'");
    target.mLayoutPrivate = Utils.castView(view, R.id.layout_private, "field 'mLayoutPrivate'", LinearLayout.class);
    layoutPrivateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The exit view is a TextView, so it is cast to that type rather than LinearLayout.
    view = Utils.findRequiredView(source, R.id.tv_exit, "field 'mTvExit' and method 'onClick'");
    target.mTvExit = Utils.castView(view, R.id.tv_exit, "field 'mTvExit'", TextView.class);
    tvExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw IllegalStateException.
    this.target = null;

    target.mLayoutPersonalInfo = null;
    target.mLayoutAboutUs = null;
    target.mLayoutService = null;
    target.mLayoutPrivate = null;
    target.mTvExit = null;

    // Removing each listener stops a later click from reaching onClick on the unbound activity.
    // The stored view is dropped after that.
    layoutPersonalInfoView.setOnClickListener(null);
    layoutPersonalInfoView = null;
    layoutAboutUsView.setOnClickListener(null);
    layoutAboutUsView = null;
    layoutServiceView.setOnClickListener(null);
    layoutServiceView = null;
    layoutPrivateView.setOnClickListener(null);
    layoutPrivateView = null;
    tvExitView.setOnClickListener(null);
    tvExitView = null;
  }
}
