/*
 * Binds the activity's three annotated view fields by looking each id up under a root view, and
 * clears them again in unbind.
 */
package com.lorvitix.androidneighborgroup.ui.home.view.act;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.lorvitix.androidneighborgroup.R;

public class VwRecordActivity_ViewBinding implements Unbinder {
  private VwRecordActivity target;

  public VwRecordActivity_ViewBinding(VwRecordActivity target) {
    // Uses the window's decor view as the root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public VwRecordActivity_ViewBinding(VwRecordActivity target, View source) {
    this.target = target;

    target.et_search = Utils.findRequiredViewAsType(source, R.id.vw_EtSearch, "field 'et_search'", EditText.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.vw_srl, "field 'smartRefreshLayout'", RefreshLayout.class);
    target.nw_rcv = Utils.findRequiredViewAsType(source, R.id.nw_rcv, "field 'nw_rcv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VwRecordActivity target = this.target;
    // A second call to unbind throws, because the target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_search = null;
    target.smartRefreshLayout = null;
    target.nw_rcv = null;
  }
}
