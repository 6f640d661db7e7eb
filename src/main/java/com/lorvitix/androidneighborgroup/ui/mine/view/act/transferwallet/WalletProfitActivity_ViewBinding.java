/*
 * Binds the views of WalletProfitActivity's layout to its fields, routes clicks on seven views to
 * the activity's single onClick(View) method, and undoes all of it on unbind. The constructor
 * looks up each id under the given root. It stores the text views and the balance button on the
 * activity, and keeps each clickable view in a private field so unbind can later detach its
 * listener. unbind may be called at most once; a second call throws.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act.transferwallet;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvitix.androidneighborgroup.R;

public class WalletProfitActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null value to detect a repeated call.
   */
  private WalletProfitActivity target;

  /**
   * Held only so unbind can remove this view's listener; the other six view fields below serve the
   * same purpose.
   */
  private View btToBalanceView;

  private View btToWalletView;

  private View btToWalletListView;

  private View backLlView;

  private View incomeDetailLlView;

  private View btWithdrawal2BankCardView;

  private View btWithdrawalListView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set for the ids to be found.
   */
  public WalletProfitActivity_ViewBinding(WalletProfitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WalletProfitActivity_ViewBinding(final WalletProfitActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is absent under source or the view is not of the
    // requested type; the quoted text names the field in that error.
    target.tv_titleBar = Utils.findRequiredViewAsType(source, R.id.tv_titleBar, "field 'tv_titleBar'", TextView.class);
    target.statusBarPlaceHolder = Utils.findRequiredView(source, R.id.statusBarPlaceHolder, "field 'statusBarPlaceHolder'");
    target.canWithdrawTv = Utils.findRequiredViewAsType(source, R.id.canWithdrawTv, "field 'canWithdrawTv'", TextView.class);
    target.totalTv = Utils.findRequiredViewAsType(source, R.id.totalTv, "field 'totalTv'", TextView.class);
    target.withdrawEdTv = Utils.findRequiredViewAsType(source, R.id.withdrawEdTv, "field 'withdrawEdTv'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // This view is both a field and a click target, so it is looked up once, and the same instance
    // is cast for the field and given the listener.
    view = Utils.findRequiredView(source, R.id.bt_tobalance, "field 'bt_tobalance' and method 'onClick'");
    target.bt_tobalance = Utils.castView(view, R.id.bt_tobalance, "field 'bt_tobalance'", Button.class);
    btToBalanceView = view;
    // The debouncing listener drops a further click that arrives before it re-enables itself, so a
    // fast double tap reaches onClick once; the clicked view is passed on so onClick can tell the
    // seven sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.withdrawnAmount = Utils.findRequiredViewAsType(source, R.id.tv_withdrawn_amount, "field 'withdrawnAmount'", TextView.class);
    // Bound only for its click; the activity holds no field for this view.
    view = Utils.findRequiredView(source, R.id.bt_towallet, "method 'onClick'");
    btToWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_towalletlist, "method 'onClick'");
    btToWalletListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.backLl, "method 'onClick'");
    backLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.incomeDetailLl, "method 'onClick'");
    incomeDetailLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_withdrawal_2_bank_card, "method 'onClick'");
    btWithdrawal2BankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_withdrawal_list, "method 'onClick'");
    btWithdrawalListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WalletProfitActivity target = this.target;
    // Stops a second unbind from dereferencing views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so the activity no longer points at the view tree.
    target.tv_titleBar = null;
    target.statusBarPlaceHolder = null;
    target.canWithdrawTv = null;
    target.totalTv = null;
    target.withdrawEdTv = null;
    target.tv_title = null;
    target.bt_tobalance = null;
    target.withdrawnAmount = null;

    // Removing each listener drops the anonymous listener's reference to the activity before the
    // stored view is released.
    btToBalanceView.setOnClickListener(null);
    btToBalanceView = null;
    btToWalletView.setOnClickListener(null);
    btToWalletView = null;
    btToWalletListView.setOnClickListener(null);
    btToWalletListView = null;
    backLlView.setOnClickListener(null);
    backLlView = null;
    incomeDetailLlView.setOnClickListener(null);
    incomeDetailLlView = null;
    btWithdrawal2BankCardView.setOnClickListener(null);
    btWithdrawal2BankCardView = null;
    btWithdrawalListView.setOnClickListener(null);
    btWithdrawalListView = null;
  }
}
