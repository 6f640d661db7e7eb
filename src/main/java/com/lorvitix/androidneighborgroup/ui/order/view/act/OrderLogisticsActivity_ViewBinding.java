/*
 * Binds the eight view fields of OrderLogisticsActivity to views looked up by id, and clears them
 * again on unbind. The one-argument constructor searches the activity's whole window decor view,
 * and the two-argument one searches the given root. Each lookup uses findRequiredViewAsType, which
 * throws with the quoted field description if the id is missing or the view has another type, so
 * the layout must contain all eight ids.
 */
package com.lorvitix.androidneighborgroup.ui.order.view.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorvitix.androidneighborgroup.R;

public class OrderLogisticsActivity_ViewBinding implements Unbinder {
  private OrderLogisticsActivity target;

  @UiThread
  public OrderLogisticsActivity_ViewBinding(OrderLogisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderLogisticsActivity_ViewBinding(OrderLogisticsActivity target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.logisticsRv = Utils.findRequiredViewAsType(source, R.id.logisticsRv, "field 'logisticsRv'", RecyclerView.class);
    target.logisticsNameTv = Utils.findRequiredViewAsType(source, R.id.logisticsNameTv, "field 'logisticsNameTv'", TextView.class);
    target.orderSnTv = Utils.findRequiredViewAsType(source, R.id.orderSnTv, "field 'orderSnTv'", TextView.class);
    target.copyTv = Utils.findRequiredViewAsType(source, R.id.copyTv, "field 'copyTv'", TextView.class);
    target.goodsIv = Utils.findRequiredViewAsType(source, R.id.goodsIv, "field 'goodsIv'", ImageView.class);
    target.goodsNameTv = Utils.findRequiredViewAsType(source, R.id.goodsNameTv, "field 'goodsNameTv'", TextView.class);
    target.specTv = Utils.findRequiredViewAsType(source, R.id.specTv, "field 'specTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderLogisticsActivity target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields by the activity throws NullPointerException.
    target.smartRefreshLayout = null;
    target.logisticsRv = null;
    target.logisticsNameTv = null;
    target.orderSnTv = null;
    target.copyTv = null;
    target.goodsIv = null;
    target.goodsNameTv = null;
    target.specTv = null;
  }
}
