/*
 * Finds each view the activity declares with @BindView under a root view and assigns it to the
 * matching field. Utils.findRequiredViewAsType raises an error naming the field if a view is
 * missing or has the wrong type. unbind later clears the same fields.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvitix.androidneighborgroup.R;

public class BankCardManageActivity_ViewBinding implements Unbinder {
  private BankCardManageActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set when
   * this is built.
   */
  public BankCardManageActivity_ViewBinding(BankCardManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Some IDs differ from their field names: personalGgLl, personalGgRl, publicGgLl and publicGgRl
   * fill the personalCard and publicCard fields, and cardIv fills publicCardIV.
   */
  public BankCardManageActivity_ViewBinding(BankCardManageActivity target, View source) {
    this.target = target;

    target.addPersonalCardLl = Utils.findRequiredViewAsType(source, R.id.addPersonalCardLl, "field 'addPersonalCardLl'", LinearLayout.class);
    target.addPublicCardLl = Utils.findRequiredViewAsType(source, R.id.addPublicCardLl, "field 'addPublicCardLl'", LinearLayout.class);
    target.personalCardLl = Utils.findRequiredViewAsType(source, R.id.personalGgLl, "field 'personalCardLl'", LinearLayout.class);
    target.personalCardRl = Utils.findRequiredViewAsType(source, R.id.personalGgRl, "field 'personalCardRl'", RelativeLayout.class);
    target.publicCardLl = Utils.findRequiredViewAsType(source, R.id.publicGgLl, "field 'publicCardLl'", LinearLayout.class);
    target.publicCardRl = Utils.findRequiredViewAsType(source, R.id.publicGgRl, "field 'publicCardRl'", RelativeLayout.class);
    target.personalCardNameTv = Utils.findRequiredViewAsType(source, R.id.personalCardNameTv, "field 'personalCardNameTv'", TextView.class);
    target.personalCardNumTv = Utils.findRequiredViewAsType(source, R.id.personalCardNumTv, "field 'personalCardNumTv'", TextView.class);
    target.cardNameTv = Utils.findRequiredViewAsType(source, R.id.cardNameTv, "field 'cardNameTv'", TextView.class);
    target.cardNumTv = Utils.findRequiredViewAsType(source, R.id.cardNumTv, "field 'cardNumTv'", TextView.class);
    target.publicCardIV = Utils.findRequiredViewAsType(source, R.id.cardIv, "field 'publicCardIV'", ImageView.class);
    target.publicCardParentLl = Utils.findRequiredViewAsType(source, R.id.publicCardParentLl, "field 'publicCardParentLl'", LinearLayout.class);
    target.personalSelectedIcon = Utils.findRequiredViewAsType(source, R.id.iv_personal_selected, "field 'personalSelectedIcon'", ImageView.class);
    target.publicSelectedIcon = Utils.findRequiredViewAsType(source, R.id.iv_public_selected, "field 'publicSelectedIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    BankCardManageActivity target = this.target;
    // unbind works only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, then each view field is nulled so the activity no longer references
    // its views.
    this.target = null;

    target.addPersonalCardLl = null;
    target.addPublicCardLl = null;
    target.personalCardLl = null;
    target.personalCardRl = null;
    target.publicCardLl = null;
    target.publicCardRl = null;
    target.personalCardNameTv = null;
    target.personalCardNumTv = null;
    target.cardNameTv = null;
    target.cardNumTv = null;
    target.publicCardIV = null;
    target.publicCardParentLl = null;
    target.personalSelectedIcon = null;
    target.publicSelectedIcon = null;
  }
}
