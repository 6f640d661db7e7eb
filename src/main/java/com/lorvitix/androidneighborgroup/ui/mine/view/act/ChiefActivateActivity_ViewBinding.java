/*
 * Connects ChiefActivateActivity's annotated fields to the views in its layout and sends clicks on
 * the region row, the location row and the submit button to the activity's onClick. The
 * one-argument constructor searches the window's decor view, and the two-argument one looks up
 * each id under source and fails at once when a required view is missing or has the wrong type.
 * unbind reverses this by clearing every field and detaching the three click listeners, and a
 * second call throws.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvitix.androidneighborgroup.R;

public class ChiefActivateActivity_ViewBinding implements Unbinder {
  private ChiefActivateActivity target;

  /**
   * The three clickable views are kept here so unbind can detach their listeners after the
   * activity's fields are cleared.
   */
  private View view7f090278;

  private View view7f090265;

  private View view7f0906c4;

  public ChiefActivateActivity_ViewBinding(ChiefActivateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChiefActivateActivity_ViewBinding(final ChiefActivateActivity target, View source) {
    this.target = target;

    View view;
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtWeixin = Utils.findRequiredViewAsType(source, R.id.et_weixin, "field 'mEtWeixin'", EditText.class);
    target.mEtTeamName = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'mEtTeamName'", EditText.class);
    target.mEtProvince = Utils.findRequiredViewAsType(source, R.id.et_province, "field 'mEtProvince'", TextView.class);
    // findRequiredView keeps the plain view for the listener, and castView then checks its type
    // for the field.
    view = Utils.findRequiredView(source, R.id.layout_select_province, "field 'mLayoutSelectProvince' and method 'onClick'");
    target.mLayoutSelectProvince = Utils.castView(view, R.id.layout_select_province, "field 'mLayoutSelectProvince'", LinearLayout.class);
    view7f090278 = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before it re-enables itself on
    // the main thread, so a very fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtLocationAddress = Utils.findRequiredViewAsType(source, R.id.et_location_address, "field 'mEtLocationAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_location, "field 'mLayoutLocation' and method 'onClick'");
    target.mLayoutLocation = Utils.castView(view, R.id.layout_location, "field 'mLayoutLocation'", LinearLayout.class);
    view7f090265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mEtAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onClick'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    view7f0906c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imageSend = Utils.findRequiredViewAsType(source, R.id.image_send, "field 'imageSend'", ImageView.class);
    target.textviewSendGoods = Utils.findRequiredViewAsType(source, R.id.textview_send_goods, "field 'textviewSendGoods'", TextView.class);
  }

  @Override
  public void unbind() {
    ChiefActivateActivity target = this.target;
    // target is null after the first unbind, so a second call is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtName = null;
    target.mEtPhone = null;
    target.mEtWeixin = null;
    target.mEtTeamName = null;
    target.mEtProvince = null;
    target.mLayoutSelectProvince = null;
    target.mEtLocationAddress = null;
    target.mLayoutLocation = null;
    target.mEtAddress = null;
    target.mTvSubmit = null;
    target.imageSend = null;
    target.textviewSendGoods = null;

    view7f090278.setOnClickListener(null);
    view7f090278 = null;
    view7f090265.setOnClickListener(null);
    view7f090265 = null;
    view7f0906c4.setOnClickListener(null);
    view7f0906c4 = null;
  }
}
