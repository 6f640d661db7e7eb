/*
 * Looks up the confirm button and the three text inputs of a FillBankBranchInfoActivity by id and
 * stores them in the activity's fields, then sets them back to null on unbind. The one-argument
 * constructor searches the whole window through its decor view, while the two-argument form
 * accepts any root view. A binding can be unbound only once.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvitix.androidneighborgroup.R;

public class FillBankBranchInfoActivity_ViewBinding implements Unbinder {
    private FillBankBranchInfoActivity target;

    public FillBankBranchInfoActivity_ViewBinding(FillBankBranchInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FillBankBranchInfoActivity_ViewBinding(FillBankBranchInfoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the quoted field, if the id is absent from the
        // layout or the view has another class, so the layout must contain all four views.
        target.confirmBtn = Utils.findRequiredViewAsType(source, R.id.confirmBtn, "field 'confirmBtn'", Button.class);
        target.provinceEt = Utils.findRequiredViewAsType(source, R.id.provinceEt, "field 'provinceEt'", EditText.class);
        target.cityNameEt = Utils.findRequiredViewAsType(source, R.id.cityNameEt, "field 'cityNameEt'", EditText.class);
        target.branchBankEt = Utils.findRequiredViewAsType(source, R.id.branchBankEt, "field 'branchBankEt'", EditText.class);
    }

    @Override
    public void unbind() {
        FillBankBranchInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.confirmBtn = null;
        target.provinceEt = null;
        target.cityNameEt = null;
        target.branchBankEt = null;
    }
}
