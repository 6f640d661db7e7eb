/*
 * Binds CrowdFundingDetailActivity's view fields to views looked up by id in a root view, which is
 * either a given view or the window's decor view. The back and attend views also get debouncing
 * click listeners that forward to the activity's onClick. unbind works once: it nulls every bound
 * field and removes both listeners.
 */
package com.lorvitix.androidneighborgroup.ui.home.view.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.stx.xhb.androidx.XBanner;
import com.lorvitix.androidneighborgroup.R;

public class CrowdFundingDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the binding as cleared.
   */
  private CrowdFundingDetailActivity target;

  /**
   * Kept so unbind can detach the click listener; the same holds for tvAttendView.
   */
  private View layoutBackView;

  private View tvAttendView;

  /**
   * Uses the decor view as the lookup root, so the activity's content must be set before this
   * constructor runs.
   */
  public CrowdFundingDetailActivity_ViewBinding(CrowdFundingDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CrowdFundingDetailActivity_ViewBinding(final CrowdFundingDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup finds the view by id and casts it, and uses the quoted field
    // description in its error when the view is absent or of the wrong type.
    target.mXBanner = Utils.findRequiredViewAsType(source, R.id.xBanner, "field 'mXBanner'", XBanner.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    // Found once and then cast separately, because the same view backs both a field and the click
    // method.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'mLayoutBack' and method 'onClick'");
    target.mLayoutBack = Utils.castView(view, R.id.layout_back, "field 'mLayoutBack'", LinearLayout.class);
    layoutBackView = view;
    // Debouncing drops rapid repeat clicks before forwarding the view to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvActualPrice = Utils.findRequiredViewAsType(source, R.id.tv_actual_price, "field 'mTvActualPrice'", TextView.class);
    target.mTvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'mTvOldPrice'", TextView.class);
    target.mTvMiniStandard = Utils.findRequiredViewAsType(source, R.id.tv_mini_standard, "field 'mTvMiniStandard'", TextView.class);
    target.tv_hour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tv_hour'", TextView.class);
    target.tv_minute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tv_minute'", TextView.class);
    target.tv_second = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tv_second'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'mTvSendTime'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", TextView.class);
    target.mLayoutProgress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'mLayoutProgress'", LinearLayout.class);
    target.mTvAttendPerson = Utils.findRequiredViewAsType(source, R.id.tv_attend_person, "field 'mTvAttendPerson'", TextView.class);
    target.mTvHelpedPerson = Utils.findRequiredViewAsType(source, R.id.tv_helped_person, "field 'mTvHelpedPerson'", TextView.class);
    target.mTvCollectMoney = Utils.findRequiredViewAsType(source, R.id.tv_collect_money, "field 'mTvCollectMoney'", TextView.class);
    target.mTvLeftTime = Utils.findRequiredViewAsType(source, R.id.tv_left_time, "field 'mTvLeftTime'", TextView.class);
    target.mLayoutBottomWeb = Utils.findRequiredViewAsType(source, R.id.layout_bottom_web, "field 'mLayoutBottomWeb'", LinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    // Same pattern as the back view: one lookup serves both the field and the click method.
    view = Utils.findRequiredView(source, R.id.tv_attend, "field 'mTvAttend' and method 'onClick'");
    target.mTvAttend = Utils.castView(view, R.id.tv_attend, "field 'mTvAttend'", TextView.class);
    tvAttendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CrowdFundingDetailActivity target = this.target;
    // A second unbind call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity stops referring to the views.
    target.mXBanner = null;
    target.mIvBack = null;
    target.mLayoutBack = null;
    target.mTvActualPrice = null;
    target.mTvOldPrice = null;
    target.mTvMiniStandard = null;
    target.tv_hour = null;
    target.tv_minute = null;
    target.tv_second = null;
    target.mTvTitle = null;
    target.mTvSendTime = null;
    target.mProgressBar = null;
    target.mTvProgress = null;
    target.mLayoutProgress = null;
    target.mTvAttendPerson = null;
    target.mTvHelpedPerson = null;
    target.mTvCollectMoney = null;
    target.mTvLeftTime = null;
    target.mLayoutBottomWeb = null;
    target.mScrollView = null;
    target.mTvAttend = null;

    // Removing the listeners drops the views' references back to the activity through the
    // forwarding callbacks.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    tvAttendView.setOnClickListener(null);
    tvAttendView = null;
  }
}
