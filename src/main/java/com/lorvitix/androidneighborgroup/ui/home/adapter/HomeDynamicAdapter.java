/*
 * Lists recent dynamic entries on the home page. Each row shows a circle-cropped avatar loaded
 * from the head URL, the nickname and the creation time. The adapter starts with an empty list
 * that is filled later through the base adapter.
 */
package com.lorvitix.androidneighborgroup.ui.home.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.home.bean.HomeIndexBean;

import java.util.ArrayList;
import java.util.List;

public class HomeDynamicAdapter extends BaseQuickAdapter<HomeIndexBean.DataBean.DynamicBean, BaseViewHolder> {


    public HomeDynamicAdapter() {
        this(R.layout.item_home_dynamic, new ArrayList<>());
    }

    public HomeDynamicAdapter(int layoutResId, List<HomeIndexBean.DataBean.DynamicBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeIndexBean.DataBean.DynamicBean item) {
        // `circleCrop` makes the avatar round, and `thumbnail(0.8f)` shows a 0.8-scale preview
        // while the full image loads.
        Glide.with(mContext)
                .load(item.getHead_url())
                .thumbnail(0.8f)
                .circleCrop()
                .into((ImageView) helper.itemView.findViewById(R.id.headerIv));
        helper.setText(R.id.titleTv, item.getNick_name());
        // The creation time is shown exactly as received, with no formatting.
        helper.setText(R.id.timeTv, item.getCreated_at());
    }
}
