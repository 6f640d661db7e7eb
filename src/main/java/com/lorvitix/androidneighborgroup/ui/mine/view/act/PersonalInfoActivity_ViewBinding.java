/*
 * Wires PersonalInfoActivity's profile views with Butter Knife. Each field is looked up from the
 * decor view or a given root and checked for type, and a view that is missing or of the wrong type
 * throws. Five row containers and the exit text get a debounced click listener that forwards to
 * the activity's onClick. This binding keeps its own references to those clickable views, so
 * unbind can detach their listeners after it has nulled the activity's fields.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.baselib.widget.CircleImageView;
import com.lorvitix.androidneighborgroup.R;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
  private PersonalInfoActivity target;

  /**
   * Clickable views are stored here, apart from the activity's fields, because unbind nulls those
   * before it removes listeners.
   */
  private View headerIconView;
  private View nickNameView;
  private View phoneNumberView;
  private View companyView;
  private View indentityNameView;
  private View exitView;

  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    // Searches the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    this.target = target;

    // Reused holder for each clickable view across lookup, cast and listener setup.
    View view;
    target.mIvHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'mIvHeader'", CircleImageView.class);
    // Clickable views are fetched untyped first and then cast, so the same reference can be stored
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.linear_header_icon, "field 'mLinearHeaderIcon' and method 'onClick'");
    target.mLinearHeaderIcon = Utils.castView(view, R.id.linear_header_icon, "field 'mLinearHeaderIcon'", LinearLayout.class);
    headerIconView = view;
    // Debounced, so rapid repeated taps reach onClick once; p0 is the tapped view, whose id
    // onClick switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'mTvNickName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_nickName, "field 'mLinearNickName' and method 'onClick'");
    target.mLinearNickName = Utils.castView(view, R.id.linear_nickName, "field 'mLinearNickName'", LinearLayout.class);
    nickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'mTvPhoneNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_phone_number, "field 'mLinearPhoneNumber' and method 'onClick'");
    target.mLinearPhoneNumber = Utils.castView(view, R.id.linear_phone_number, "field 'mLinearPhoneNumber'", LinearLayout.class);
    phoneNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mTvCompany'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_company, "field 'mLinearCompany' and method 'onClick'");
    target.mLinearCompany = Utils.castView(view, R.id.linear_company, "field 'mLinearCompany'", LinearLayout.class);
    companyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The name text and verified badge get no handler; only their row container at
    // linear_indentity_name is clickable.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mIvIdentityState = Utils.findRequiredViewAsType(source, R.id.iv_identity_state, "field 'mIvIdentityState'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linear_indentity_name, "field 'mLinearIndentityName' and method 'onClick'");
    target.mLinearIndentityName = Utils.castView(view, R.id.linear_indentity_name, "field 'mLinearIndentityName'", LinearLayout.class);
    indentityNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The exit text is bound last; its clicks start the logout flow in the activity.
    view = Utils.findRequiredView(source, R.id.tv_exit, "field 'mTvExit' and method 'onClick'");
    target.mTvExit = Utils.castView(view, R.id.tv_exit, "field 'mTvExit'", TextView.class);
    exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalInfoActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHeader = null;
    target.mLinearHeaderIcon = null;
    target.mTvNickName = null;
    target.mLinearNickName = null;
    target.mTvPhoneNumber = null;
    target.mLinearPhoneNumber = null;
    target.mTvCompany = null;
    target.mLinearCompany = null;
    target.mTvName = null;
    target.mIvIdentityState = null;
    target.mLinearIndentityName = null;
    target.mTvExit = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    headerIconView.setOnClickListener(null);
    headerIconView = null;
    nickNameView.setOnClickListener(null);
    nickNameView = null;
    phoneNumberView.setOnClickListener(null);
    phoneNumberView = null;
    companyView.setOnClickListener(null);
    companyView = null;
    indentityNameView.setOnClickListener(null);
    indentityNameView = null;
    exitView.setOnClickListener(null);
    exitView = null;
  }
}
