/*
 * Looks up ChoiceGoodsActivity's tabLayout and viewPager2 by id when constructed and assigns them
 * to its fields. unbind clears both fields, and a second unbind call throws IllegalStateException.
 */
package com.lorvitix.androidneighborgroup.ui.home.view.act;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lorvitix.androidneighborgroup.R;

public class ChoiceGoodsActivity_ViewBinding implements Unbinder {
  private ChoiceGoodsActivity target;

  public ChoiceGoodsActivity_ViewBinding(ChoiceGoodsActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ChoiceGoodsActivity_ViewBinding(ChoiceGoodsActivity target, View source) {
    this.target = target;

    // Butterknife throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.viewPager2, "field 'viewPager2'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    ChoiceGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeat call fail the null check above.
    this.target = null;

    target.tabLayout = null;
    target.viewPager2 = null;
  }
}
