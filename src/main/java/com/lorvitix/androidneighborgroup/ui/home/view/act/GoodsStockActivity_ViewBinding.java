/*
 * Binds the six views of GoodsStockActivity's layout into its fields by id and clears them again
 * in unbind. The one-argument constructor searches the activity's decor view. Each lookup goes
 * through findRequiredViewAsType, which fails when the id is missing from the view tree or the
 * view has a different type.
 */
package com.lorvitix.androidneighborgroup.ui.home.view.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lorvitix.androidneighborgroup.R;

public class GoodsStockActivity_ViewBinding implements Unbinder {
  private GoodsStockActivity target;

  @UiThread
  public GoodsStockActivity_ViewBinding(GoodsStockActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsStockActivity_ViewBinding(GoodsStockActivity target, View source) {
    // The target is kept only so that unbind can clear the same fields later.
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.viewPager2, "field 'viewPager2'", ViewPager2.class);
    target.goodsIv = Utils.findRequiredViewAsType(source, R.id.goodsIv, "field 'goodsIv'", ImageView.class);
    target.goodsNameTv = Utils.findRequiredViewAsType(source, R.id.goodsNameTv, "field 'goodsNameTv'", TextView.class);
    target.stockRemainedTv = Utils.findRequiredViewAsType(source, R.id.stockRemainedTv, "field 'stockRemainedTv'", TextView.class);
    target.stockTotalTv = Utils.findRequiredViewAsType(source, R.id.stockTotalTv, "field 'stockTotalTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsStockActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is nulled before the fields are cleared, so a second unbind call is caught by the
    // check above instead of running again.
    this.target = null;

    target.tabLayout = null;
    target.viewPager2 = null;
    target.goodsIv = null;
    target.goodsNameTv = null;
    target.stockRemainedTv = null;
    target.stockTotalTv = null;
  }
}
