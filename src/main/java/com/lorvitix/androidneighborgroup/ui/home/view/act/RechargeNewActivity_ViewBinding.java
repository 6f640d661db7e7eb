/*
 * Binds RechargeNewActivity's amount text, amount list and recharge button under a root view, and
 * sends debounced clicks on the button to the activity's onClick; unbind releases them.
 */
package com.lorvitix.androidneighborgroup.ui.home.view.act;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvitix.androidneighborgroup.R;

public class RechargeNewActivity_ViewBinding implements Unbinder {
  private RechargeNewActivity target;

  private View tvRecharceView;

  public RechargeNewActivity_ViewBinding(RechargeNewActivity target) {
    // The window's decor view serves as root, covering the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public RechargeNewActivity_ViewBinding(final RechargeNewActivity target, View source) {
    this.target = target;

    View view;
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // findRequiredView throws if the recharge button's id is absent, naming the field and method
    // in the error.
    view = Utils.findRequiredView(source, R.id.tv_recharce, "field 'tv_recharce' and method 'onClick'");
    target.tv_recharce = Utils.castView(view, R.id.tv_recharce, "field 'tv_recharce'", TextView.class);
    tvRecharceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RechargeNewActivity target = this.target;
    // Unbinding a second time throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_money = null;
    target.recyclerView = null;
    target.tv_recharce = null;

    // Dropping the listener ends the view's reference to the activity.
    tvRecharceView.setOnClickListener(null);
    tvRecharceView = null;
  }
}
