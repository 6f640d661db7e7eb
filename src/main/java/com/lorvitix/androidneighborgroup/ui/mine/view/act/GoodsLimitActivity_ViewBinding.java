/*
 * Wires a GoodsLimitActivity to its layout by storing the amount text view and the two clickable
 * rows in the activity's fields and routing taps on both rows to the activity's onClick, then
 * undoes all of it on unbind. The row views are also kept in this object so unbind can detach
 * their listeners after the activity's fields are cleared.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvitix.androidneighborgroup.R;

public class GoodsLimitActivity_ViewBinding implements Unbinder {
    private GoodsLimitActivity target;

    private View layoutIncommingView;
    private View layoutOutgotingView;

    public GoodsLimitActivity_ViewBinding(GoodsLimitActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GoodsLimitActivity_ViewBinding(final GoodsLimitActivity target, View source) {
        this.target = target;

        target.mTvMomey = Utils.findRequiredViewAsType(source, R.id.tv_momey, "field 'mTvMomey'", TextView.class);
        View view;
        // The lookup is kept separate from the cast so the plain View can be both cast into the
        // field and kept for unbind; a missing id or a view that is not a LinearLayout fails with
        // the quoted description.
        view = Utils.findRequiredView(source, R.id.layout_incomming, "field 'mLayoutIncomming' and method 'onClick'");
        target.mLayoutIncomming = Utils.castView(view, R.id.layout_incomming, "field 'mLayoutIncomming'", LinearLayout.class);
        layoutIncommingView = view;
        // The debouncing listener collapses rapid repeated taps, so onClick fires once per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_outgoting, "field 'mLayoutOutgoting' and method 'onClick'");
        target.mLayoutOutgoting = Utils.castView(view, R.id.layout_outgoting, "field 'mLayoutOutgoting'", LinearLayout.class);
        layoutOutgotingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        GoodsLimitActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvMomey = null;
        target.mLayoutIncomming = null;
        target.mLayoutOutgoting = null;

        // Removing the listeners drops the anonymous classes that capture the activity, so the
        // views no longer reference it.
        layoutIncommingView.setOnClickListener(null);
        layoutIncommingView = null;
        layoutOutgotingView.setOnClickListener(null);
        layoutOutgotingView = null;
    }
}
