/*
 * Wires HomeFragment's @BindView fields to views in the inflated layout and clears them again. The
 * constructor performs every lookup at once: findRequiredView and findRequiredViewAsType throw
 * when an id is missing or has the wrong type, and the field name in the message identifies which
 * one failed. Ids and field names here must match the annotations on HomeFragment. unbind may run
 * only once; afterwards the fragment's view fields are all null.
 */
package com.lorvitix.androidneighborgroup.ui.home.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;
import com.lorvitix.androidneighborgroup.R;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind is detected.
     */
    private HomeFragment target;

    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;

        // The placeholder needs no cast because the field is a plain View.
        target.statusBarPlaceHolder = Utils.findRequiredView(source, R.id.statusBarPlaceHolder, "field 'statusBarPlaceHolder'");
        target.inventoryRv = Utils.findRequiredViewAsType(source, R.id.inventoryRv, "field 'inventoryRv'", RecyclerView.class);
        target.dynamicRv = Utils.findRequiredViewAsType(source, R.id.dynamicRv, "field 'dynamicRv'", RecyclerView.class);
        target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tvCardNum, "field 'tvCardNum'", TextView.class);
        target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tvLimit, "field 'tvLimit'", TextView.class);
        target.recycler_grid = Utils.findRequiredViewAsType(source, R.id.recycler_grid, "field 'recycler_grid'", RecyclerView.class);
        // The id srl maps to smartRefreshLayout, so id and field names differ here.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.xBanner = Utils.findRequiredViewAsType(source, R.id.xBanner, "field 'xBanner'", XBanner.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", ImageView.class);
        target.dynamicLl = Utils.findRequiredViewAsType(source, R.id.dynamicLl, "field 'dynamicLl'", LinearLayout.class);

        // The id rice_banner feeds the field richBanner.
        target.richBanner = Utils.findRequiredViewAsType(source, R.id.rice_banner, "field 'richBanner'", ImageView.class);

        target.tvKucunNum = Utils.findRequiredViewAsType(source, R.id.tvKucunNum, "field 'tvKucunNum'", TextView.class);
        target.tvYzcnum = Utils.findRequiredViewAsType(source, R.id.tvYzcnum, "field 'tvYzcnum'", TextView.class);
        target.tvCkjl = Utils.findRequiredViewAsType(source, R.id.tvCkjl, "field 'tvCkjl'", TextView.class);
        // The id home_nwli feeds the field li_nw.
        target.li_nw = Utils.findRequiredViewAsType(source, R.id.home_nwli, "field 'li_nw'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        HomeFragment target = this.target;
        // A second call throws IllegalStateException instead of silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are nulled, so the binding no longer holds
        // the fragment.
        this.target = null;

        target.statusBarPlaceHolder = null;
        target.inventoryRv = null;
        target.dynamicRv = null;
        target.tvCardNum = null;
        target.tvLimit = null;
        target.recycler_grid = null;
        target.smartRefreshLayout = null;
        target.xBanner = null;
        target.tvName = null;
        target.ivHead = null;
        target.dynamicLl = null;
        target.richBanner = null;
        target.tvKucunNum = null;
        target.tvYzcnum = null;
        target.tvCkjl = null;
        target.li_nw = null;
    }
}
