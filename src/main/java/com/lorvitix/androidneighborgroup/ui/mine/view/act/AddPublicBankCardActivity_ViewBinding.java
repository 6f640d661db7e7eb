/*
 * Binds the add-public-bank-card screen's views to its activity fields, and clears them again
 * later. The constructor looks up each of ten views by resource id under the given root and
 * assigns it to the matching field. It fails if any view is missing or has the wrong type. unbind
 * then nulls the same ten fields, and it may run only once per binding.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.widget.UploadPictureImageView;

public class AddPublicBankCardActivity_ViewBinding implements Unbinder {
  private AddPublicBankCardActivity target;

  /**
   * With only the activity given, the window's decor view serves as the lookup root, so the
   * activity's content must already be set when this runs.
   */
  public AddPublicBankCardActivity_ViewBinding(AddPublicBankCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddPublicBankCardActivity_ViewBinding(AddPublicBankCardActivity target, View source) {
    this.target = target;

    // The four picture views map to ids iv1 to iv4 in order. The quoted field name appears only in
    // the error message raised when a lookup fails.
    target.ysUploadPictureView1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'ysUploadPictureView1'", UploadPictureImageView.class);
    target.ysUploadPictureView2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'ysUploadPictureView2'", UploadPictureImageView.class);
    target.ysUploadPictureView3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'ysUploadPictureView3'", UploadPictureImageView.class);
    target.ysUploadPictureView4 = Utils.findRequiredViewAsType(source, R.id.iv4, "field 'ysUploadPictureView4'", UploadPictureImageView.class);
    target.companyNameEt = Utils.findRequiredViewAsType(source, R.id.companyNameEt, "field 'companyNameEt'", EditText.class);
    target.openCardBankEt = Utils.findRequiredViewAsType(source, R.id.openCardBankEt, "field 'openCardBankEt'", EditText.class);
    target.branchBankEt = Utils.findRequiredViewAsType(source, R.id.branchBankEt, "field 'branchBankEt'", EditText.class);
    target.bankCardNumEt = Utils.findRequiredViewAsType(source, R.id.bankCardNumEt, "field 'bankCardNumEt'", EditText.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.saveBtn, "field 'btnSave'", Button.class);
    target.provinceTv = Utils.findRequiredViewAsType(source, R.id.provinceTv, "field 'provinceTv'", TextView.class);
  }

  @Override
  public void unbind() {
    AddPublicBankCardActivity target = this.target;
    // The stored reference is dropped right after this check, so a second unbind call throws here
    // instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ysUploadPictureView1 = null;
    target.ysUploadPictureView2 = null;
    target.ysUploadPictureView3 = null;
    target.ysUploadPictureView4 = null;
    target.companyNameEt = null;
    target.openCardBankEt = null;
    target.branchBankEt = null;
    target.bankCardNumEt = null;
    target.btnSave = null;
    target.provinceTv = null;
  }
}
