/*
 * Connects ChiefCreateActivity to its layout. The constructor finds each required view by id
 * inside the source view and stores it in the matching activity field. It also attaches click
 * listeners on the province row, the location row and the submit button, all forwarding to the
 * activity's onClick. unbind reverses this by clearing the fields and removing the listeners, and
 * it may run only once.
 */
package com.lorvitix.androidneighborgroup.ui.home.view.act;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvitix.androidneighborgroup.R;

public class ChiefCreateActivity_ViewBinding implements Unbinder {
    private ChiefCreateActivity target;

    private View view7f090248;

    private View view7f09023b;

    private View view7f0904ac;

    public ChiefCreateActivity_ViewBinding(ChiefCreateActivity target) {
        // Without an explicit root, the activity window's decor view is searched, so the content
        // layout must be set first.
        this(target, target.getWindow().getDecorView());
    }

    public ChiefCreateActivity_ViewBinding(final ChiefCreateActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view is not of the given
        // class; the string names the field in that message.
        target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
        target.mEtWeixin = Utils.findRequiredViewAsType(source, R.id.et_weixin, "field 'mEtWeixin'", EditText.class);
        target.mEtTeamName = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'mEtTeamName'", EditText.class);
        target.mEtProvince = Utils.findRequiredViewAsType(source, R.id.et_province, "field 'mEtProvince'", TextView.class);
        // Each clickable view is found once, kept in a view7f field for unbind, cast for the
        // activity field, and given a DebouncingOnClickListener, which ignores rapid repeat
        // clicks.
        view = Utils.findRequiredView(source, R.id.layout_select_province, "field 'mLayoutSelectProvince' and method 'onClick'");
        target.mLayoutSelectProvince = Utils.castView(view, R.id.layout_select_province, "field 'mLayoutSelectProvince'", LinearLayout.class);
        view7f090248 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mEtLocationAddress = Utils.findRequiredViewAsType(source, R.id.et_location_address, "field 'mEtLocationAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_location, "field 'mLayoutLocation' and method 'onClick'");
        target.mLayoutLocation = Utils.castView(view, R.id.layout_location, "field 'mLayoutLocation'", LinearLayout.class);
        view7f09023b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mEtAddress'", EditText.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onClick'");
        target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        view7f0904ac = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChiefCreateActivity target = this.target;
        // A second unbind fails here because target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtName = null;
        target.mEtPhone = null;
        target.mEtWeixin = null;
        target.mEtTeamName = null;
        target.mEtProvince = null;
        target.mLayoutSelectProvince = null;
        target.mEtLocationAddress = null;
        target.mLayoutLocation = null;
        target.mEtAddress = null;
        target.mRecycler = null;
        target.mTvSubmit = null;

        // Listeners are removed so the views no longer call into the activity after unbinding.
        view7f090248.setOnClickListener(null);
        view7f090248 = null;
        view7f09023b.setOnClickListener(null);
        view7f09023b = null;
        view7f0904ac.setOnClickListener(null);
        view7f0904ac = null;
    }
}
