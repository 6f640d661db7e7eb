/*
 * ButterKnife binding for MyIncomeActivity. It looks up the required views in the activity's decor
 * view or a given root, assigns them to the activity's fields, and sends backLl clicks to the
 * activity's onClick. unbind clears those fields and the listener, and may run only once.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act.transferwallet;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvitix.androidneighborgroup.R;

public class MyIncomeActivity_ViewBinding implements Unbinder {
  private MyIncomeActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View backLlView;

  @UiThread
  public MyIncomeActivity_ViewBinding(MyIncomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyIncomeActivity_ViewBinding(MyIncomeActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarPlaceHolder = Utils.findRequiredView(source, R.id.statusBarPlaceHolder, "field 'statusBarPlaceHolder'");
    view = Utils.findRequiredView(source, R.id.backLl, "field 'backLl' and method 'onClick'");
    target.backLl = Utils.castView(view, R.id.backLl, "field 'backLl'", LinearLayout.class);
    backLlView = view;
    // The debouncing listener drops clicks that repeat too quickly, so finish is not called twice
    // for one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyIncomeActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarPlaceHolder = null;
    target.backLl = null;
    target.mRv = null;

    backLlView.setOnClickListener(null);
    backLlView = null;
  }
}
