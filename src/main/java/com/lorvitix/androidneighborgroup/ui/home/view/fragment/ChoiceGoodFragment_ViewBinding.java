/*
 * Generated Butterknife binding for ChoiceGoodFragment. It finds the next button, the goods list
 * and the totals text by id in the inflated view and assigns them to the fragment's fields. unbind
 * nulls them and clears the target. A repeat call throws because the target is already gone.
 */
package com.lorvitix.androidneighborgroup.ui.home.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvitix.androidneighborgroup.R;

public class ChoiceGoodFragment_ViewBinding implements Unbinder {
  private ChoiceGoodFragment target;

  public ChoiceGoodFragment_ViewBinding(ChoiceGoodFragment target, View source) {
    this.target = target;

    target.nextTv = Utils.findRequiredViewAsType(source, R.id.nextTv, "field 'nextTv'", TextView.class);
    target.goodsListRv = Utils.findRequiredViewAsType(source, R.id.goodsListRv, "field 'goodsListRv'", RecyclerView.class);
    target.totalTv = Utils.findRequiredViewAsType(source, R.id.totalTv, "field 'totalTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ChoiceGoodFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nextTv = null;
    target.goodsListRv = null;
    target.totalTv = null;
  }
}
