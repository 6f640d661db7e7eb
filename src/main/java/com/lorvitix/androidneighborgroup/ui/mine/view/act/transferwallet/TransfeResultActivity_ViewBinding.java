/*
 * ButterKnife binding for TransfeResultActivity. It looks up the next and noticeTv views as
 * TextViews and assigns them to the activity, and unbind sets them back to null, once only.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act.transferwallet;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvitix.androidneighborgroup.R;

public class TransfeResultActivity_ViewBinding implements Unbinder {
  private TransfeResultActivity target;

  @UiThread
  public TransfeResultActivity_ViewBinding(TransfeResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransfeResultActivity_ViewBinding(TransfeResultActivity target, View source) {
    this.target = target;

    // Fails with an exception naming the field if either view is missing or is not a TextView.
    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", TextView.class);
    target.noticeTv = Utils.findRequiredViewAsType(source, R.id.noticeTv, "field 'noticeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransfeResultActivity target = this.target;
    // A repeated unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.next = null;
    target.noticeTv = null;
  }
}
