/*
 * Binds the five views of the submit-result screen into OnLineSubmitOrderResultActivity by id: the
 * list, order number, amount, back and look-stock texts. unbind clears them again. The
 * one-argument constructor searches the decor view, and a missing or mistyped view makes
 * findRequiredViewAsType fail.
 */
package com.lorvitix.androidneighborgroup.ui.home.view.act;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvitix.androidneighborgroup.R;

public class OnLineSubmitOrderResultActivity_ViewBinding implements Unbinder {
  private OnLineSubmitOrderResultActivity target;

  @UiThread
  public OnLineSubmitOrderResultActivity_ViewBinding(OnLineSubmitOrderResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnLineSubmitOrderResultActivity_ViewBinding(OnLineSubmitOrderResultActivity target,
      View source) {
    this.target = target;

    // Fields are assigned before initView runs, and initView then sets their text and listeners.
    target.stockRv = Utils.findRequiredViewAsType(source, R.id.stockRv, "field 'stockRv'", RecyclerView.class);
    target.orderSnTv = Utils.findRequiredViewAsType(source, R.id.orderSnTv, "field 'orderSnTv'", TextView.class);
    target.amountTv = Utils.findRequiredViewAsType(source, R.id.amountTv, "field 'amountTv'", TextView.class);
    target.backTv = Utils.findRequiredViewAsType(source, R.id.backTv, "field 'backTv'", TextView.class);
    target.lookStockTv = Utils.findRequiredViewAsType(source, R.id.lookStockTv, "field 'lookStockTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnLineSubmitOrderResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is dropped first, so a repeated unbind call throws IllegalStateException.
    this.target = null;

    target.stockRv = null;
    target.orderSnTv = null;
    target.amountTv = null;
    target.backTv = null;
    target.lookStockTv = null;
  }
}
