/*
 * Binds one chief per row: the avatar goes through the shared GlideUtils loader, then name,
 * mobile, creation time, card count and meal price are shown as the bean returns them, with no
 * labels added.
 */
package com.lorvitix.androidneighborgroup.ui.home.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baselib.utils.utils.GlideUtils;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.home.bean.ChiefListBean;

import java.util.ArrayList;
import java.util.List;

public class ChiefListAdapter extends BaseQuickAdapter<ChiefListBean.DataBean, BaseViewHolder> {
    /**
     * Declared here with the same name as the base adapter's context and set by the Context
     * constructor, so convert reads this field rather than the inherited one.
     */
    Context mContext;

    public ChiefListAdapter(Context mContext) {
        this(R.layout.item_chief_list, new ArrayList<>());
        this.mContext = mContext;
    }

    public ChiefListAdapter(int layoutResId, List<ChiefListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChiefListBean.DataBean item) {
        ImageView imageView = helper.itemView.findViewById(R.id.iv_image);
        TextView tv_name = helper.itemView.findViewById(R.id.tv_name);
        TextView tv_phone = helper.itemView.findViewById(R.id.tv_phone);
        TextView tv_createTime = helper.itemView.findViewById(R.id.tv_create_time);
        TextView tv_cardNum = helper.itemView.findViewById(R.id.tv_cardNum);
        TextView tv_goodsNum = helper.itemView.findViewById(R.id.tv_goodsNum);

        GlideUtils.getInstance().with(mContext).displayImage(item.getAvatar(), imageView);

        tv_name.setText(item.getName());
        tv_phone.setText(item.getMobile());
        tv_createTime.setText(item.getCreate_time());
        tv_cardNum.setText(item.getSet_meal_hwk_num());
        // The view named for the goods count is filled with the meal price value, not with a count
        // of products.
        tv_goodsNum.setText(item.getSet_meal_price());
    }
}
