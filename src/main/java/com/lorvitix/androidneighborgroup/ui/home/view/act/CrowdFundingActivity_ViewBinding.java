/*
 * Looks up CrowdFundingActivity's smartRefreshLayout and recyclerView by id when constructed and
 * assigns them to its fields. unbind clears both fields, and a second call throws
 * IllegalStateException.
 */
package com.lorvitix.androidneighborgroup.ui.home.view.act;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorvitix.androidneighborgroup.R;

public class CrowdFundingActivity_ViewBinding implements Unbinder {
  private CrowdFundingActivity target;

  public CrowdFundingActivity_ViewBinding(CrowdFundingActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CrowdFundingActivity_ViewBinding(CrowdFundingActivity target, View source) {
    this.target = target;

    // Throws if R.id.smart is missing or not a SmartRefreshLayout, naming the field in the
    // message.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CrowdFundingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind fail the check above.
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
  }
}
