/*
 * ButterKnife binding for RetailCardListActivity. It looks up eight required views, assigns each
 * to its activity field with a type check, and attaches debounced click listeners to rl_chose and
 * tv_count that both call the activity's onClick. unbind clears every field and both listeners,
 * and may run only once.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act.transferwallet;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorvitix.androidneighborgroup.R;

public class RetailCardListActivity_ViewBinding implements Unbinder {
  private RetailCardListActivity target;

  /**
   * Kept with tvCountView so unbind can remove the listeners set on these two views.
   */
  private View rlChoseView;

  private View tvCountView;

  /**
   * Uses the activity's decor view as the root for finding views, so the content view must be set
   * before binding.
   */
  @UiThread
  public RetailCardListActivity_ViewBinding(RetailCardListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RetailCardListActivity_ViewBinding(RetailCardListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field if the view is missing or
    // has another type.
    target.countTv = Utils.findRequiredViewAsType(source, R.id.countTv, "field 'countTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.moneyTv, "field 'moneyTv'", TextView.class);
    // The text is only used in the error message when the lookup fails.
    view = Utils.findRequiredView(source, R.id.rl_chose, "field 'rlChose' and method 'onClick'");
    target.rlChose = Utils.castView(view, R.id.rl_chose, "field 'rlChose'", RelativeLayout.class);
    rlChoseView = view;
    // Click handlers are debounced, so rapid repeat taps on the month selector open only one
    // picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_count is wired to onClick too; which view was tapped is decided by the switch on its id.
    view = Utils.findRequiredView(source, R.id.tv_count, "field 'tvCount' and method 'onClick'");
    target.tvCount = Utils.castView(view, R.id.tv_count, "field 'tvCount'", TextView.class);
    tvCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tv_data = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tv_data'", TextView.class);
    // The last lookup; every field read in initView and onResponseComeList is set by this point.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RetailCardListActivity target = this.target;
    // A second unbind fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countTv = null;
    target.moneyTv = null;
    target.rlChose = null;
    target.tvCount = null;
    target.tvMoney = null;
    target.rv = null;
    target.tv_data = null;
    // All eight bound view fields are cleared so the activity no longer holds the views.
    target.refreshLayout = null;

    // The listeners are cleared so the views stop calling into the activity.
    rlChoseView.setOnClickListener(null);
    rlChoseView = null;
    tvCountView.setOnClickListener(null);
    tvCountView = null;
  }
}
