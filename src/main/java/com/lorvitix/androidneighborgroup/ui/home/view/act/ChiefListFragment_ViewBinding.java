/*
 * Binds ChiefListFragment's four view fields to views found by id in the given root, and unbind
 * clears them. Each lookup requires the view to exist with the stated type. unbind throws on a
 * second call because the first call nulls the target reference.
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

public class ChiefListFragment_ViewBinding implements Unbinder {
  private ChiefListFragment target;

  /**
   * Takes an explicit root view, and every id lookup below searches inside it.
   */
  @UiThread
  public ChiefListFragment_ViewBinding(ChiefListFragment target, View source) {
    this.target = target;

    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mLayoutSearch = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'mLayoutSearch'", LinearLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  /**
   * Nulls target before clearing the fields, which is what makes a repeated call fail at the check
   * above.
   */
  @Override
  public void unbind() {
    ChiefListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
    target.mLayoutSearch = null;
    target.mRecycler = null;
    target.mRefreshLayout = null;
  }
}
