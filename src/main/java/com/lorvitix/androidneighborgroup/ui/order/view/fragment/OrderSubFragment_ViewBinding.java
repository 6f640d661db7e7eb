/*
 * Fills the fragment's list and refresh-layout fields from the inflated view;
 * findRequiredViewAsType fails if either id is missing or of the wrong type. unbind nulls both
 * fields and the target.
 */
package com.lorvitix.androidneighborgroup.ui.order.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorvitix.androidneighborgroup.R;

/**
 * OrderSubFragment 对象绑定类
 */
public class OrderSubFragment_ViewBinding implements Unbinder {
  private OrderSubFragment target;

  public OrderSubFragment_ViewBinding(OrderSubFragment target, View source) {
    this.target = target;

    target.orderListRv = Utils.findRequiredViewAsType(source, R.id.orderListRv, "field 'orderListRv'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OrderSubFragment target = this.target;
    // Because target is cleared here, a second unbind call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderListRv = null;
    target.smartRefreshLayout = null;
  }
}
