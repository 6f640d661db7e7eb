/*
 * Binds MineFragment's annotated fields to views in the given root view and routes clicks on the
 * clickable rows to the fragment's onClick. The constructor does all lookups and listener setup in
 * one pass, and unbind reverses it. Views that carry a click listener are kept in fields so that
 * unbind can detach them. unbind can run only once, because it clears target and a second call
 * throws.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvitix.androidneighborgroup.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * Kept only for unbind. They hold the views that got click listeners, so those listeners can be
   * removed later.
   */
  private View layoutLeftGoodsNumView;
  private View layoutHeaderView;
  private View layoutWalletView;
  private View layoutSettingView;
  private View myBorrowLlView;
  private View layoutProfitView;
  private View layoutServiceView;
  private View layoutBalanceView;
  private View myActivateLlView;

  /**
   * Each findRequired call throws if the id is missing from source. The quoted field description
   * is used in that error message. A layout without any bound id fails here, not at first use.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_identity_state = Utils.findRequiredViewAsType(source, R.id.tv_identity_state, "field 'tv_identity_state'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_left_goodsNum = Utils.findRequiredViewAsType(source, R.id.tv_left_goodsNum, "field 'tv_left_goodsNum'", TextView.class);
    // Clickable rows take three steps: find the view, cast it to LinearLayout for the field, and
    // keep the raw view for unbinding. Then a listener is attached.
    view = Utils.findRequiredView(source, R.id.layout_left_goodsNum, "field 'layout_left_goodsNum' and method 'onClick'");
    target.layout_left_goodsNum = Utils.castView(view, R.id.layout_left_goodsNum, "field 'layout_left_goodsNum'", LinearLayout.class);
    layoutLeftGoodsNumView = view;
    // The debouncing listener filters out rapid repeat taps before calling doClick. doClick passes
    // the tapped view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_header, "field 'layout_header' and method 'onClick'");
    target.layout_header = Utils.castView(view, R.id.layout_header, "field 'layout_header'", LinearLayout.class);
    layoutHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain display views get only a typed lookup, with no listener and no saved copy.
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_versionCode = Utils.findRequiredViewAsType(source, R.id.tv_versionCode, "field 'tv_versionCode'", TextView.class);
    target.tagTv = Utils.findRequiredViewAsType(source, R.id.tagTv, "field 'tagTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_wallet, "field 'layout_wallet' and method 'onClick'");
    target.layout_wallet = Utils.castView(view, R.id.layout_wallet, "field 'layout_wallet'", LinearLayout.class);
    layoutWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_setting, "field 'layout_setting' and method 'onClick'");
    target.layout_setting = Utils.castView(view, R.id.layout_setting, "field 'layout_setting'", LinearLayout.class);
    layoutSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myBorrowLl, "field 'myBorrowLl' and method 'onClick'");
    target.myBorrowLl = Utils.castView(view, R.id.myBorrowLl, "field 'myBorrowLl'", LinearLayout.class);
    myBorrowLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four divider views are bound as plain View, so no cast check is done.
    target.view_hide1 = Utils.findRequiredView(source, R.id.view_hide1, "field 'view_hide1'");
    target.view_hide2 = Utils.findRequiredView(source, R.id.view_hide2, "field 'view_hide2'");
    target.view_hide3 = Utils.findRequiredView(source, R.id.view_hide3, "field 'view_hide3'");
    target.view_hide4 = Utils.findRequiredView(source, R.id.view_hide4, "field 'view_hide4'");
    view = Utils.findRequiredView(source, R.id.layout_profit, "field 'layout_profit' and method 'onClick'");
    target.layout_profit = Utils.castView(view, R.id.layout_profit, "field 'layout_profit'", LinearLayout.class);
    layoutProfitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_service, "field 'layout_service' and method 'onClick'");
    target.layout_service = Utils.castView(view, R.id.layout_service, "field 'layout_service'", LinearLayout.class);
    layoutServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_balance, "field 'layout_balance' and method 'onClick'");
    target.layout_balance = Utils.castView(view, R.id.layout_balance, "field 'layout_balance'", LinearLayout.class);
    layoutBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    // The last clickable row follows the same find, cast, store and listen pattern. After this
    // row, all nine click targets are wired.
    view = Utils.findRequiredView(source, R.id.myActivateLl, "field 'myActivateLl' and method 'onClick'");
    target.myActivateLl = Utils.castView(view, R.id.myActivateLl, "field 'myActivateLl'", LinearLayout.class);
    myActivateLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the bindings in reverse: fragment fields first, then listeners. After this, the
   * fragment's view fields are null and cannot be used.
   */
  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A null target means unbind already ran. Failing loudly here stops a second pass from
    // dereferencing the listener fields, which are nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first releases this binder's reference to the fragment, even though the
    // local copy is still used for the field resets below.
    this.target = null;

    // Nulling every bound field lets the fragment outlive its views without keeping the view tree
    // reachable.
    target.iv_header = null;
    target.tv_name = null;
    target.tv_identity_state = null;
    target.tv_phone = null;
    target.tv_left_goodsNum = null;
    target.layout_left_goodsNum = null;
    target.layout_header = null;
    target.tv_money = null;
    target.tv_versionCode = null;
    target.tagTv = null;
    target.layout_wallet = null;
    target.layout_setting = null;
    target.myBorrowLl = null;
    target.view_hide1 = null;
    target.view_hide2 = null;
    target.view_hide3 = null;
    target.view_hide4 = null;
    target.layout_profit = null;
    target.layout_service = null;
    target.layout_balance = null;
    target.tv_balance = null;
    target.myActivateLl = null;

    // The listeners capture target, so each one is detached from its view before the saved view
    // reference is dropped.
    layoutLeftGoodsNumView.setOnClickListener(null);
    layoutLeftGoodsNumView = null;
    layoutHeaderView.setOnClickListener(null);
    layoutHeaderView = null;
    layoutWalletView.setOnClickListener(null);
    layoutWalletView = null;
    layoutSettingView.setOnClickListener(null);
    layoutSettingView = null;
    myBorrowLlView.setOnClickListener(null);
    myBorrowLlView = null;
    layoutProfitView.setOnClickListener(null);
    layoutProfitView = null;
    layoutServiceView.setOnClickListener(null);
    layoutServiceView = null;
    layoutBalanceView.setOnClickListener(null);
    layoutBalanceView = null;
    myActivateLlView.setOnClickListener(null);
    myActivateLlView = null;
  }
}
