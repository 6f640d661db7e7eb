/*
 * Binds each logistics tracking step to an item_logistics row. Each row shows a status-and-time
 * line, the step text, and a divider on every row but the last. A step whose status contains 签收
 * gets a highlighted colour and a different icon.
 */
package com.lorvitix.androidneighborgroup.ui.order.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.order.bean.LookLogisticsBean;

import java.util.ArrayList;
import java.util.List;

public class LogisticsAdapter extends BaseQuickAdapter<LookLogisticsBean.DataBean.StepsBean, BaseViewHolder> {
    public LogisticsAdapter() {
        this(R.layout.item_logistics, new ArrayList<>());
    }

    public LogisticsAdapter(int layoutResId, @Nullable List<LookLogisticsBean.DataBean.StepsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LookLogisticsBean.DataBean.StepsBean item) {
        // setGone(id, true) shows the view, so the divider is visible except on the last position;
        // with three steps, rows 0 and 1 show it and row 2 hides it.
        helper.setGone(R.id.dividerV, getData().size() - 1 != helper.getAdapterPosition());
        helper.setText(R.id.statusTv, item.getStatus() + "　" + item.getTime());
        helper.setText(R.id.contentTv, item.getContext());
        TextView statusTv = helper.getView(R.id.statusTv);
        // Caches the layout's original text colours on the view the first time it is bound, so a
        // recycled row can be restored after showing a highlighted step.
        if (statusTv.getTag(R.id.statusTv) == null) {
            statusTv.setTag(R.id.statusTv, statusTv.getTextColors());
        }
        if (item.getStatus().contains("签收")) {
            helper.setTextColor(R.id.statusTv, Color.parseColor("#F7263C"));
            helper.setGone(R.id.receiveIv,true);
            helper.setGone(R.id.iconIv,false);
        } else {
            statusTv.setTextColor((ColorStateList) statusTv.getTag(R.id.statusTv));
            helper.setGone(R.id.receiveIv,false);
            helper.setGone(R.id.iconIv,true);
        }
    }
}
