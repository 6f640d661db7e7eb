/*
 * Finds the nine views a NewWithdrawActivity uses by id, checks each one against its widget class
 * and assigns it to the activity's matching field, and unbind clears the back-reference and then
 * every field. A missing id or a mismatched class stops construction with an error naming the
 * quoted field. A second unbind throws because the target is already null.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvitix.androidneighborgroup.R;

public class NewWithdrawActivity_ViewBinding implements Unbinder {
    private NewWithdrawActivity target;

    public NewWithdrawActivity_ViewBinding(NewWithdrawActivity target) {
        // The decor view covers the whole window, so all of the content layout's views can be
        // reached from it.
        this(target, target.getWindow().getDecorView());
    }

    public NewWithdrawActivity_ViewBinding(NewWithdrawActivity target, View source) {
        this.target = target;

        target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
        target.unitTv = Utils.findRequiredViewAsType(source, R.id.unitTv, "field 'unitTv'", TextView.class);
        target.moneyTv = Utils.findRequiredViewAsType(source, R.id.moneyTv, "field 'moneyTv'", TextView.class);
        target.personalBankRl = Utils.findRequiredViewAsType(source, R.id.personalBankRl, "field 'personalBankRl'", RelativeLayout.class);
        target.bankCardNameTv1 = Utils.findRequiredViewAsType(source, R.id.bankCardNameTv1, "field 'bankCardNameTv1'", TextView.class);
        target.bindBankCardTv = Utils.findRequiredViewAsType(source, R.id.bindBankCardTv, "field 'bindBankCardTv'", TextView.class);
        target.bankCardLl1 = Utils.findRequiredViewAsType(source, R.id.bankCardLl1, "field 'bankCardLl1'", LinearLayout.class);
        target.inputMoneyTt = Utils.findRequiredViewAsType(source, R.id.inputMoneyTt, "field 'inputMoneyTt'", TextView.class);
        target.confirmBtn = Utils.findRequiredViewAsType(source, R.id.confirmBtn, "field 'confirmBtn'", Button.class);
    }

    @Override
    public void unbind() {
        NewWithdrawActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target first makes any later unbind call fail the check above instead of
        // clearing the fields again.
        this.target = null;

        target.titleTv = null;
        target.unitTv = null;
        target.moneyTv = null;
        target.personalBankRl = null;
        target.bankCardNameTv1 = null;
        target.bindBankCardTv = null;
        target.bankCardLl1 = null;
        target.inputMoneyTt = null;
        target.confirmBtn = null;
    }
}
