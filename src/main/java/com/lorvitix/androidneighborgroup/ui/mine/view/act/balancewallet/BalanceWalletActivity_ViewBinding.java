/*
 * Binds BalanceWalletActivity's eight annotated views by id and wires the four clickable ones to
 * its single onClick(View), which branches on the view id. This binding also keeps each clickable
 * view in a field of its own. unbind uses those fields to remove the listeners, as well as
 * clearing the activity's fields.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act.balancewallet;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvitix.androidneighborgroup.R;

public class BalanceWalletActivity_ViewBinding implements Unbinder {
  private BalanceWalletActivity target;

  /**
   * Holds the layout_back view for unbind; the three view fields below do the same for
   * layout_record_income, bt and layout_record_used.
   */
  private View view7f090248;

  private View view7f090273;

  private View view7f0900a5;

  private View view7f090274;

  public BalanceWalletActivity_ViewBinding(BalanceWalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BalanceWalletActivity_ViewBinding(final BalanceWalletActivity target, View source) {
    this.target = target;

    View view;
    // statusBarPlaceHolder is bound as a plain View with no listener, since it is not in the
    // @OnClick id list.
    target.view = Utils.findRequiredView(source, R.id.statusBarPlaceHolder, "field 'view'");
    // The description names both the field and the method, so a missing id reports which binding
    // failed.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layout_back' and method 'onClick'");
    target.layout_back = Utils.castView(view, R.id.layout_back, "field 'layout_back'", LinearLayout.class);
    view7f090248 = view;
    // DebouncingOnClickListener drops clicks that arrive in rapid succession, so a double tap does
    // not open two pages; each wrapper passes the clicked view straight to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_record_income, "field 'layout_record_income' and method 'onClick'");
    target.layout_record_income = Utils.castView(view, R.id.layout_record_income, "field 'layout_record_income'", LinearLayout.class);
    view7f090273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_money_can_use = Utils.findRequiredViewAsType(source, R.id.tv_money_can_use, "field 'tv_money_can_use'", TextView.class);
    target.tv_money_total = Utils.findRequiredViewAsType(source, R.id.tv_money_total, "field 'tv_money_total'", TextView.class);
    target.tv_money_used = Utils.findRequiredViewAsType(source, R.id.tv_money_used, "field 'tv_money_used'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt, "field 'bt' and method 'onClick'");
    target.bt = Utils.castView(view, R.id.bt, "field 'bt'", Button.class);
    view7f0900a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_record_used, "field 'layout_record_used' and method 'onClick'");
    target.layout_record_used = Utils.castView(view, R.id.layout_record_used, "field 'layout_record_used'", LinearLayout.class);
    view7f090274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BalanceWalletActivity target = this.target;
    // A second unbind throws, because target was already nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
    target.layout_back = null;
    target.layout_record_income = null;
    target.tv_money_can_use = null;
    target.tv_money_total = null;
    target.tv_money_used = null;
    target.bt = null;
    target.layout_record_used = null;

    // Listeners are removed so these views no longer reach the activity through the anonymous
    // wrappers, which capture the final target parameter.
    view7f090248.setOnClickListener(null);
    view7f090248 = null;
    view7f090273.setOnClickListener(null);
    view7f090273 = null;
    view7f0900a5.setOnClickListener(null);
    view7f0900a5 = null;
    view7f090274.setOnClickListener(null);
    view7f090274 = null;
  }
}
