/*
 * Binds `SelectAddressDialog`'s views and click handlers: `ButterKnife.bind(dialog)` finds this
 * class by its name and uses the one-argument constructor. Each required view is looked up by id
 * and cast into the dialog's field. Clicks on the tabs and the close area are routed through a
 * debouncing listener to `onViewClicked`. The clickable views are kept in fields so `unbind` can
 * detach their listeners and clear the dialog's references; calling it twice throws.
 */
package com.lorvitix.androidneighborgroup.ui.address.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvitix.androidneighborgroup.R;

public class SelectAddressDialog_ViewBinding implements Unbinder {
    /**
     * `target` is set to null in `unbind`, and that null is what marks the binding as already
     * cleared.
     */
    private SelectAddressDialog target;

    /**
     * These fields are kept only so `unbind` can remove the listeners. The close view has no field
     * in the dialog and is held here alone.
     */
    private View view7f0903ae;
    private View view7f0900f8;
    private View view7f090176;
    private View view7f090619;
    private View view7f090420;
    private View view7f0903ea;

    public SelectAddressDialog_ViewBinding(SelectAddressDialog target) {
        // The lookups search the whole window, so the content view must already be set.
        // `findRequiredView` throws if an id is not found.
        this(target, target.getWindow().getDecorView());
    }

    public SelectAddressDialog_ViewBinding(final SelectAddressDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.province_tv, "field 'provinceTv' and method 'onViewClicked'");
        target.provinceTv = Utils.castView(view, R.id.province_tv, "field 'provinceTv'", TextView.class);
        view7f0903ae = view;
        // The debouncing listener drops clicks that come in quick succession, so a double tap on a
        // tab sends one list request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.city_tv, "field 'cityTv' and method 'onViewClicked'");
        target.cityTv = Utils.castView(view, R.id.city_tv, "field 'cityTv'", TextView.class);
        view7f0900f8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.district_tv, "field 'districtTv' and method 'onViewClicked'");
        target.districtTv = Utils.castView(view, R.id.district_tv, "field 'districtTv'", TextView.class);
        view7f090176 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.town_tv, "field 'townTv' and method 'onViewClicked'");
        target.townTv = Utils.castView(view, R.id.town_tv, "field 'townTv'", TextView.class);
        view7f090619 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_tv, "field 'selectTv' and method 'onViewClicked'");
        target.selectTv = Utils.castView(view, R.id.select_tv, "field 'selectTv'", TextView.class);
        view7f090420 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The RecyclerView has no click binding, so only the dialog field is set and no view is
        // kept here.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // `rl_close` is bound only for its click; the dialog has no field for it.
        view = Utils.findRequiredView(source, R.id.rl_close, "method 'onViewClicked'");
        view7f0903ea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        SelectAddressDialog target = this.target;
        // Reading `target` before clearing it lets a second call fail loudly instead of writing
        // into null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.provinceTv = null;
        target.cityTv = null;
        target.districtTv = null;
        target.townTv = null;
        target.selectTv = null;
        target.recyclerView = null;

        // Removing the listeners stops these views from keeping the dialog reachable through the
        // listener objects.
        view7f0903ae.setOnClickListener(null);
        view7f0903ae = null;
        view7f0900f8.setOnClickListener(null);
        view7f0900f8 = null;
        view7f090176.setOnClickListener(null);
        view7f090176 = null;
        view7f090619.setOnClickListener(null);
        view7f090619 = null;
        view7f090420.setOnClickListener(null);
        view7f090420 = null;
        view7f0903ea.setOnClickListener(null);
        view7f0903ea = null;
    }
}
