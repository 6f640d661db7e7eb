/*
 * Binds CardStockActivity's five view fields to views found by id, and clears them again. The
 * one-argument constructor searches the window's decor view, and the two-argument one searches any
 * root it is given. findRequiredViewAsType throws if an id is missing or the view is not of the
 * stated type.
 */
package com.lorvitix.androidneighborgroup.ui.home.view.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lorvitix.androidneighborgroup.R;

public class CardStockActivity_ViewBinding implements Unbinder {
  private CardStockActivity target;

  @UiThread
  public CardStockActivity_ViewBinding(CardStockActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardStockActivity_ViewBinding(CardStockActivity target, View source) {
    this.target = target;

    target.arrowRight = Utils.findRequiredViewAsType(source, R.id.arrowRight, "field 'arrowRight'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.viewPager2, "field 'viewPager2'", ViewPager2.class);
    target.cardRemainedTv = Utils.findRequiredViewAsType(source, R.id.cardRemainedTv, "field 'cardRemainedTv'", TextView.class);
    target.cardTotalTv = Utils.findRequiredViewAsType(source, R.id.cardTotalTv, "field 'cardTotalTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CardStockActivity target = this.target;
    // unbind may run only once. target is nulled on the first call, so a second call finds null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views. Any use of those fields
    // after unbind sees null.
    target.arrowRight = null;
    target.tabLayout = null;
    target.viewPager2 = null;
    target.cardRemainedTv = null;
    target.cardTotalTv = null;
  }
}
