/*
 * Binds the twelve views of a MyWalletActivity layout into the activity's fields by id and sets
 * each one back to null on unbind. The status-bar placeholder is looked up as a plain View with no
 * class check, while every other view is checked against its declared widget class. A second
 * unbind throws, because the first call clears the target reference.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvitix.androidneighborgroup.R;

public class MyWalletActivity_ViewBinding implements Unbinder {
    private MyWalletActivity target;

    public MyWalletActivity_ViewBinding(MyWalletActivity target) {
        // Uses the window's decor view as the search root, so views anywhere in the activity's
        // content can be found.
        this(target, target.getWindow().getDecorView());
    }

    public MyWalletActivity_ViewBinding(MyWalletActivity target, View source) {
        this.target = target;

        // Any id missing from the inflated layout makes construction fail at once, with the quoted
        // field name in the error, instead of leaving a null field that would crash later.
        target.statusBarPlaceHolder = Utils.findRequiredView(source, R.id.statusBarPlaceHolder, "field 'statusBarPlaceHolder'");
        target.backLl = Utils.findRequiredViewAsType(source, R.id.backLl, "field 'backLl'", LinearLayout.class);
        target.incomeDetailLl = Utils.findRequiredViewAsType(source, R.id.incomeDetailLl, "field 'incomeDetailLl'", LinearLayout.class);
        target.withdrawalRecordLl = Utils.findRequiredViewAsType(source, R.id.withdrawalRecordLl, "field 'withdrawalRecordLl'", LinearLayout.class);
        target.cardManagerLl = Utils.findRequiredViewAsType(source, R.id.cardManagerLl, "field 'cardManagerLl'", LinearLayout.class);
        target.withdrawBtn = Utils.findRequiredViewAsType(source, R.id.withdrawBtn, "field 'withdrawBtn'", Button.class);
        target.unit1Tv = Utils.findRequiredViewAsType(source, R.id.unit1Tv, "field 'unit1Tv'", TextView.class);
        target.unit2Tv = Utils.findRequiredViewAsType(source, R.id.unit2Tv, "field 'unit2Tv'", TextView.class);
        target.unit3Tv = Utils.findRequiredViewAsType(source, R.id.unit3Tv, "field 'unit3Tv'", TextView.class);
        target.canWithdrawTv = Utils.findRequiredViewAsType(source, R.id.canWithdrawTv, "field 'canWithdrawTv'", TextView.class);
        target.totalTv = Utils.findRequiredViewAsType(source, R.id.totalTv, "field 'totalTv'", TextView.class);
        target.withdrawEdTv = Utils.findRequiredViewAsType(source, R.id.withdrawEdTv, "field 'withdrawEdTv'", TextView.class);
    }

    @Override
    public void unbind() {
        MyWalletActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields so that a second unbind is caught by the check
        // above.
        this.target = null;

        target.statusBarPlaceHolder = null;
        target.backLl = null;
        target.incomeDetailLl = null;
        target.withdrawalRecordLl = null;
        target.cardManagerLl = null;
        target.withdrawBtn = null;
        target.unit1Tv = null;
        target.unit2Tv = null;
        target.unit3Tv = null;
        target.canWithdrawTv = null;
        target.totalTv = null;
        target.withdrawEdTv = null;
    }
}
