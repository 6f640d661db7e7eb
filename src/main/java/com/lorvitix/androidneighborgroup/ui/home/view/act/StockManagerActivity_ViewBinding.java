/*
 * Connects the six view fields of StockManagerActivity to views found by id under a root view, and
 * sets them back to null on unbind, so the activity must not use them after that.
 */
package com.lorvitix.androidneighborgroup.ui.home.view.act;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvitix.androidneighborgroup.R;

public class StockManagerActivity_ViewBinding implements Unbinder {
  private StockManagerActivity target;

  public StockManagerActivity_ViewBinding(StockManagerActivity target) {
    // The one-argument form uses the decor view of the activity's window as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public StockManagerActivity_ViewBinding(StockManagerActivity target, View source) {
    this.target = target;

    // Each field is looked up as required with its expected type. A missing id or a view of
    // another class fails here, and the error names the field.
    target.goodsStockRv = Utils.findRequiredViewAsType(source, R.id.goodsStockRv, "field 'goodsStockRv'", RecyclerView.class);
    target.cardStockLl = Utils.findRequiredViewAsType(source, R.id.cardStockLl, "field 'cardStockLl'", LinearLayout.class);
    target.cardRemainedTv = Utils.findRequiredViewAsType(source, R.id.cardRemainedTv, "field 'cardRemainedTv'", TextView.class);
    target.cardTotalTv = Utils.findRequiredViewAsType(source, R.id.cardTotalTv, "field 'cardTotalTv'", TextView.class);
    target.riceStockLl = Utils.findRequiredViewAsType(source, R.id.riceStockLl, "field 'riceStockLl'", LinearLayout.class);
    target.tv_rice_num = Utils.findRequiredViewAsType(source, R.id.tv_rice_num, "field 'tv_rice_num'", TextView.class);
  }

  @Override
  public void unbind() {
    StockManagerActivity target = this.target;
    // target also serves as the bound flag: it is null after the first unbind, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsStockRv = null;
    target.cardStockLl = null;
    target.cardRemainedTv = null;
    target.cardTotalTv = null;
    target.riceStockLl = null;
    target.tv_rice_num = null;
  }
}
