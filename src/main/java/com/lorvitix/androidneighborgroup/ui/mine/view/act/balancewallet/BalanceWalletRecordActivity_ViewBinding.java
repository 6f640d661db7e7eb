/*
 * Binds the activity's views from a root view, by default its window's decor view, and sends
 * clicks on tv_time and tv_show_total to the activity's onClick through debouncing listeners. The
 * two clickable views are kept in fields so unbind can detach their listeners. unbind clears every
 * bound field and refuses a second call.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act.balancewallet;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorvitix.androidneighborgroup.R;

public class BalanceWalletRecordActivity_ViewBinding implements Unbinder {
  private BalanceWalletRecordActivity target;

  private View view7f0906cb;

  private View view7f0906bd;

  public BalanceWalletRecordActivity_ViewBinding(BalanceWalletRecordActivity target) {
    // Binds against the whole window, so all views in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public BalanceWalletRecordActivity_ViewBinding(final BalanceWalletRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails if the layout has no view with this id, naming the field and method
    // in the message.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time' and method 'onClick'");
    target.tv_time = Utils.castView(view, R.id.tv_time, "field 'tv_time'", TextView.class);
    view7f0906cb = view;
    // Debouncing keeps rapid repeated taps from opening several pickers or sending several
    // reloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_order_nums = Utils.findRequiredViewAsType(source, R.id.tv_order_nums, "field 'tv_order_nums'", TextView.class);
    target.tv_money_used = Utils.findRequiredViewAsType(source, R.id.tv_money_used, "field 'tv_money_used'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_show_total, "field 'tv_show_total' and method 'onClick'");
    target.tv_show_total = Utils.castView(view, R.id.tv_show_total, "field 'tv_show_total'", TextView.class);
    view7f0906bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BalanceWalletRecordActivity target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_time = null;
    target.tv_order_nums = null;
    target.tv_money_used = null;
    target.tv_show_total = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Detaching the listeners stops the released views from calling back into the activity after
    // unbinding.
    view7f0906cb.setOnClickListener(null);
    view7f0906cb = null;
    view7f0906bd.setOnClickListener(null);
    view7f0906bd = null;
  }
}
