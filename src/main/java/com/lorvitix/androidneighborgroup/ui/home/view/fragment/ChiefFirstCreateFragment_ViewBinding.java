/*
 * Connects the views of a ChiefFirstCreateFragment's layout to its fields and later releases them,
 * under Butterknife's Unbinder contract. The constructor looks up each view by id inside the given
 * source view and casts it to the field's type. Butterknife's lookup throws if a view is missing
 * or has another type. unbind nulls the same fields and drops the target, so it works only once
 * per binding.
 */
package com.lorvitix.androidneighborgroup.ui.home.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvitix.androidneighborgroup.R;

public class ChiefFirstCreateFragment_ViewBinding implements Unbinder {
  private ChiefFirstCreateFragment target;

  public ChiefFirstCreateFragment_ViewBinding(ChiefFirstCreateFragment target, View source) {
    this.target = target;

    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtWeixin = Utils.findRequiredViewAsType(source, R.id.et_weixin, "field 'mEtWeixin'", EditText.class);
    // The id carries a tv_ prefix but is cast to EditText, so the layout view with this id must be
    // an EditText or a subclass, or binding fails.
    target.mEtTeamName = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'mEtTeamName'", EditText.class);
    target.mEtProvince = Utils.findRequiredViewAsType(source, R.id.et_province, "field 'mEtProvince'", TextView.class);
    target.mLayoutSelectProvince = Utils.findRequiredViewAsType(source, R.id.layout_select_province, "field 'mLayoutSelectProvince'", LinearLayout.class);
    target.mEtLocationAddress = Utils.findRequiredViewAsType(source, R.id.et_location_address, "field 'mEtLocationAddress'", TextView.class);
    target.mLayoutLocation = Utils.findRequiredViewAsType(source, R.id.layout_location, "field 'mLayoutLocation'", LinearLayout.class);
    // Same as above: this tv_ id must also resolve to an EditText.
    target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mEtAddress'", EditText.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mTvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    ChiefFirstCreateFragment target = this.target;
    // A second unbind finds the target already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the fragment is no longer held by
    // this binding once unbind returns.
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
    target.mRecycler = null;
    target.mTvSubmit = null;
  }
}
