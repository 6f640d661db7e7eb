/*
 * Shows a list of meal packages, each row with its price, card count and product price, and
 * highlights one row. The highlighted row is whichever adapter position equals the static
 * selectedPosition: a matching row gets the red rounded background and selected text views, every
 * other row the gray one. Nothing here changes selectedPosition, so the caller sets it and then
 * refreshes the rows to move the highlight.
 */
package com.lorvitix.androidneighborgroup.ui.home.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.home.bean.ChiefMealListBean;

import java.util.ArrayList;
import java.util.List;

public class ChiefCreateAdapter extends BaseQuickAdapter<ChiefMealListBean, BaseViewHolder> {
    /**
     * Set only by the Context constructor; convert loads both background drawables through it.
     */
    Context context;
    /**
     * Static, so one value is shared by every instance of the adapter; its starting value of 0
     * highlights the first row.
     */
    public static int selectedPosition = 0;

    public ChiefCreateAdapter(Context context) {
        this(R.layout.item_chief_create, new ArrayList<>());
        this.context = context;
    }

    public ChiefCreateAdapter(int layoutResId, List<ChiefMealListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChiefMealListBean item) {
        LinearLayout layout = helper.itemView.findViewById(R.id.layout);
        TextView tv_total = helper.itemView.findViewById(R.id.tv_total);
        TextView tv_cardNum = helper.itemView.findViewById(R.id.tv_cardNum);
        TextView tv_price = helper.itemView.findViewById(R.id.tv_price);

        tv_total.setText(item.getSet_meal_price() + "套餐");
        tv_cardNum.setText("好物卡: " + item.getSet_meal_hwk_num() + "张");
        tv_price.setText("产品价格: " + item.getSet_meal_product_price() + "元");
        if (selectedPosition == helper.getAdapterPosition()) {
            layout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_corner5_cirle_red_fff7263c));
            tv_total.setSelected(true);
            tv_cardNum.setSelected(true);
            tv_price.setSelected(true);
        } else {
            layout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_corner5_cirle_gray));
            tv_total.setSelected(false);
            tv_cardNum.setSelected(false);
            tv_price.setSelected(false);
        }
    }
}
