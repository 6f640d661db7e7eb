/*
 * Binds SubmitOrderResultActivity's view fields and routes clicks on its two buttons to its
 * onClick method. It keeps the two clickable views so that unbind can detach their listeners after
 * clearing the fields.
 */
package com.lorvitix.androidneighborgroup.ui.home.view.act;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvitix.androidneighborgroup.R;

public class SubmitOrderResultActivity_ViewBinding implements Unbinder {
  private SubmitOrderResultActivity target;

  private View tvBackView;

  private View tvShowDetailView;

  public SubmitOrderResultActivity_ViewBinding(SubmitOrderResultActivity target) {
    // Uses the window's decor view as the root to search for views.
    this(target, target.getWindow().getDecorView());
  }

  public SubmitOrderResultActivity_ViewBinding(final SubmitOrderResultActivity target, View source) {
    this.target = target;

    View view;
    target.mTvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_orderSn, "field 'mTvOrderSn'", TextView.class);
    target.mTvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_orderTime, "field 'mTvOrderTime'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvReceiveName = Utils.findRequiredViewAsType(source, R.id.tv_receiveName, "field 'mTvReceiveName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'mTvPay'", TextView.class);
    // The failure message names both the field and the click method, because this view serves
    // both.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
    target.mTvBack = Utils.castView(view, R.id.tv_back, "field 'mTvBack'", TextView.class);
    // Keeps the view so unbind can remove the listener after the field is nulled.
    tvBackView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that follows another bound click too
    // closely.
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
    SubmitOrderResultActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvOrderSn = null;
    target.mTvOrderTime = null;
    target.mTvAddress = null;
    target.mTvReceiveName = null;
    target.mTvPhone = null;
    target.mTvPay = null;
    target.mTvBack = null;
    target.mTvShowDetail = null;

    // Detaches both click listeners so they no longer call into the activity.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvShowDetailView.setOnClickListener(null);
    tvShowDetailView = null;
  }
}
