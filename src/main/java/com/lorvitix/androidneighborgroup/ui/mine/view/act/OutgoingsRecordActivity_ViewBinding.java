/*
 * Binds three views into OutgoingsRecordActivity's fields with Butter Knife and clears them again
 * on unbind. Lookups start at the window's decor view unless a root is given, so the content view
 * must already be set; a missing view or one of the wrong type throws during binding.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvitix.androidneighborgroup.R;

public class OutgoingsRecordActivity_ViewBinding implements Unbinder {
  private OutgoingsRecordActivity target;

  public OutgoingsRecordActivity_ViewBinding(OutgoingsRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OutgoingsRecordActivity_ViewBinding(OutgoingsRecordActivity target, View source) {
    this.target = target;

    target.mCountTv = Utils.findRequiredViewAsType(source, R.id.countTv, "field 'mCountTv'", TextView.class);
    target.mMoneyTv = Utils.findRequiredViewAsType(source, R.id.moneyTv, "field 'mMoneyTv'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OutgoingsRecordActivity target = this.target;
    // Because target is nulled first, a second unbind call throws here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCountTv = null;
    target.mMoneyTv = null;
    target.mRv = null;
  }
}
