/*
 * Looks up the four views that the activity marks with @BindView in a view tree and assigns them
 * to its fields. By default the tree is the activity's decor view. unbind clears those fields and
 * may run only once.
 */
package com.lorvitix.androidneighborgroup.ui.home.view.act;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorvitix.androidneighborgroup.R;

public class ChiefListActivity_ViewBinding implements Unbinder {
  private ChiefListActivity target;

  @UiThread
  public ChiefListActivity_ViewBinding(ChiefListActivity target) {
    // Searches from the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChiefListActivity_ViewBinding(ChiefListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and names the field in
    // the message.
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mLayoutSearch = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'mLayoutSearch'", LinearLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ChiefListActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding these views after unbinding.
    target.mEtSearch = null;
    target.mLayoutSearch = null;
    target.mRecycler = null;
    target.mRefreshLayout = null;
  }
}
