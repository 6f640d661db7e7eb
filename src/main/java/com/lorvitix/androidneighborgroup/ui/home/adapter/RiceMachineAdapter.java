/*
 * Shows selectable mode cards, each with a title and a text line. One shared static position
 * decides which card looks selected. That card gets the red rounded background and its text views
 * are marked selected, while every other card gets the gray background. `convert` only reads the
 * position, so a caller that changes it must rebind the rows before the highlight moves.
 */
package com.lorvitix.androidneighborgroup.ui.home.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.home.bean.RiceMachineBean;

import java.util.ArrayList;
import java.util.List;

public class RiceMachineAdapter extends BaseQuickAdapter<RiceMachineBean.ModeBean, BaseViewHolder> {
    /**
     * This context loads the background drawables in `convert`. It is assigned only by the
     * single-argument constructor.
     */
    Context context;

    public RiceMachineAdapter(Context context) {
        this(R.layout.item_rice_machine_adapter,new ArrayList<>());
        this.context = context;
    }

    public RiceMachineAdapter(int layoutResId, List<RiceMachineBean.ModeBean> data) {
        super(layoutResId, data);
    }

    // 当前选中项的位置
    public static int selectedPosition;

    @Override
    protected void convert(BaseViewHolder helper, RiceMachineBean.ModeBean item) {
        LinearLayout ll = helper.itemView.findViewById(R.id.layout);
        TextView tv_total = helper.itemView.findViewById(R.id.tv_total);
        TextView tv_cardNum = helper.itemView.findViewById(R.id.tv_cardNum);

        tv_total.setText(item.getTitle());
        tv_cardNum.setText(item.getTxt());

        // For example, with `selectedPosition` at 2, only the row whose adapter position is 2
        // takes the red branch.
        if (selectedPosition == helper.getAdapterPosition()) {
            ll.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_corner5_cirle_red_fff7263c));
            // Marking the text views selected lets any state-based styling of the title and text
            // follow the highlight.
            tv_total.setSelected(true);
            tv_cardNum.setSelected(true);
        } else {
            // Rows are recycled, so an unselected row must be reset here. Without this, a reused
            // view could keep the red background and the selected state.
            ll.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_corner5_cirle_gray));
            tv_total.setSelected(false);
            tv_cardNum.setSelected(false);
        }
    }
}
