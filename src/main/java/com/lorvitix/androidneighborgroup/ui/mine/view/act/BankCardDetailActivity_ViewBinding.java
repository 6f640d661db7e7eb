/*
 * Connects the bank card detail screen's layout to its activity. The constructor finds eight views
 * by id: a background container, six text views and the unbind button. It stores each one in the
 * matching activity field. unbind nulls all eight fields and may run only once.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvitix.androidneighborgroup.R;

public class BankCardDetailActivity_ViewBinding implements Unbinder {
  private BankCardDetailActivity target;

  public BankCardDetailActivity_ViewBinding(BankCardDetailActivity target) {
    // With no root given, the activity window's decor view is searched, so the content view must
    // be set first.
    this(target, target.getWindow().getDecorView());
  }

  public BankCardDetailActivity_ViewBinding(BankCardDetailActivity target, View source) {
    this.target = target;

    // A missing id, or a view of another type, raises an exception naming the quoted field.
    target.bgRl = Utils.findRequiredViewAsType(source, R.id.bgRl, "field 'bgRl'", RelativeLayout.class);
    target.cardNameTv = Utils.findRequiredViewAsType(source, R.id.cardNameTv, "field 'cardNameTv'", TextView.class);
    target.cardNumTv = Utils.findRequiredViewAsType(source, R.id.cardNumTv, "field 'cardNumTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.provinceTv = Utils.findRequiredViewAsType(source, R.id.provinceTv, "field 'provinceTv'", TextView.class);
    target.cityTv = Utils.findRequiredViewAsType(source, R.id.cityTv, "field 'cityTv'", TextView.class);
    target.branchNameTv = Utils.findRequiredViewAsType(source, R.id.branchNameTv, "field 'branchNameTv'", TextView.class);
    target.unBundlingBtn = Utils.findRequiredViewAsType(source, R.id.unBundlingBtn, "field 'unBundlingBtn'", Button.class);
  }

  @Override
  public void unbind() {
    BankCardDetailActivity target = this.target;
    // Because target is nulled right after this check, a repeated unbind fails here rather than
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgRl = null;
    target.cardNameTv = null;
    target.cardNumTv = null;
    target.nameTv = null;
    target.provinceTv = null;
    target.cityTv = null;
    target.branchNameTv = null;
    target.unBundlingBtn = null;
  }
}
