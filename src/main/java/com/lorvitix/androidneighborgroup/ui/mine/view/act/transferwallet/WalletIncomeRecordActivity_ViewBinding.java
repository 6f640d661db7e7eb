/*
 * Binds WalletIncomeRecordActivity's list, refresh, summary and date views by id and sends taps on
 * rl_data to the activity's onClick. unbind sets the fields back to null and removes that click
 * listener.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act.transferwallet;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorvitix.androidneighborgroup.R;

public class WalletIncomeRecordActivity_ViewBinding implements Unbinder {
  private WalletIncomeRecordActivity target;

  /**
   * Kept separately so unbind can detach the click listener after the target's fields are cleared.
   */
  private View rlDataClick;

  public WalletIncomeRecordActivity_ViewBinding(WalletIncomeRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WalletIncomeRecordActivity_ViewBinding(final WalletIncomeRecordActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_info_number = Utils.findRequiredViewAsType(source, R.id.tv_info_number, "field 'tv_info_number'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_data = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tv_data'", TextView.class);
    // One lookup serves both the rl_data field and its click handler, and the message names both
    // for the error raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.rl_data, "field 'rl_data' and method 'onClick'");
    target.rl_data = Utils.castView(view, R.id.rl_data, "field 'rl_data'", RelativeLayout.class);
    rlDataClick = view;
    // The debouncing listener filters rapid repeat taps before calling the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WalletIncomeRecordActivity target = this.target;
    // The target is cleared before anything else, so a second unbind throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_info_number = null;
    target.tv_price = null;
    target.tv_data = null;
    target.rl_data = null;
    target.refreshLayout = null;
    target.recycler = null;

    // Removing the listener drops its reference to the activity, whose fields are already null.
    rlDataClick.setOnClickListener(null);
    rlDataClick = null;
  }
}
