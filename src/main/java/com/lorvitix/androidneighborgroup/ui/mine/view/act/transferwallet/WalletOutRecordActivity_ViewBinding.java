/*
 * Binds WalletOutRecordActivity's view fields to the views with matching ids, and clears them
 * again. The constructor looks up each id in source and casts it, failing with the field name in
 * the message when a view is missing or of another type. unbind nulls the same fields and drops
 * the activity reference.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act.transferwallet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorvitix.androidneighborgroup.R;
import com.brivarel.pay.view.PayRadioGroup;

public class WalletOutRecordActivity_ViewBinding implements Unbinder {
    private WalletOutRecordActivity target;

    /**
     * With no source given, lookups run in the activity window's decor view, which holds the whole
     * inflated layout.
     */
    public WalletOutRecordActivity_ViewBinding(WalletOutRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The layout must contain all eleven ids, each with a view of the declared class.
     */
    public WalletOutRecordActivity_ViewBinding(WalletOutRecordActivity target, View source) {
        this.target = target;
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_order_nums = Utils.findRequiredViewAsType(source, R.id.tv_order_nums, "field 'tv_order_nums'", TextView.class);
        target.tv_money_used = Utils.findRequiredViewAsType(source, R.id.tv_money_used, "field 'tv_money_used'", TextView.class);
        target.tv_show_total = Utils.findRequiredViewAsType(source, R.id.tv_show_total, "field 'tv_show_total'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.payGroup = Utils.findRequiredViewAsType(source, R.id.payGroup, "field 'payGroup'", PayRadioGroup.class);
        target.layout_to_balancewallet = Utils.findRequiredViewAsType(source, R.id.layout_to_balancewallet, "field 'layout_to_balancewallet'", LinearLayout.class);
        target.layout_to_mywallet = Utils.findRequiredViewAsType(source, R.id.layout_to_mywallet, "field 'layout_to_mywallet'", LinearLayout.class);
        target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
        target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
    }

    /**
     * target is cleared first, so a second unbind call fails with IllegalStateException instead of
     * nulling the fields twice. Afterwards, any use of these fields in the activity sees null.
     */
    @Override
    @CallSuper
    public void unbind() {
        WalletOutRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_time = null;
        target.tv_order_nums = null;
        target.tv_money_used = null;
        target.tv_show_total = null;
        target.refreshLayout = null;
        target.recyclerView = null;
        target.payGroup=null;
        target.layout_to_balancewallet=null;
        target.layout_to_mywallet=null;
        target.rb1=null;
        target.rb2=null;
    }
}
