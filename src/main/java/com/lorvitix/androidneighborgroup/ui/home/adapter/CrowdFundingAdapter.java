/*
 * Binds crowd-funding products into cards whose look depends on the item's numeric state. Every
 * bind first fills the image, state word, name, shipping time, minimum quantity and both prices,
 * and strikes through the sale price. State 2 then hides the hot badge and the progress area,
 * state 3 shows both with a red progress bar, and state 4 greys out all text and shows the
 * progress area with the error drawable but no badge. Any other state skips all three branches, so
 * a recycled view keeps the visibility and colors of the item it showed before.
 */
package com.lorvitix.androidneighborgroup.ui.home.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baselib.utils.utils.GlideUtils;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.home.bean.CrowdFundingListBean;

import java.util.ArrayList;

public class CrowdFundingAdapter extends BaseQuickAdapter<CrowdFundingListBean.DataBean, BaseViewHolder> {
    /**
     * Shadows the base adapter's context under the same name; it is set by the constructor and
     * used for image loading, colors and drawables.
     */
    Context mContext;


    /**
     * The given list becomes the adapter's data, and the row layout is fixed to
     * item_crowd_funding.
     */
    public CrowdFundingAdapter(Context context, ArrayList<CrowdFundingListBean.DataBean> mDataBeans) {
        super(R.layout.item_crowd_funding, mDataBeans);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CrowdFundingListBean.DataBean item) {
        LinearLayout layout_progress = helper.getView(R.id.layout_progress);
        ImageView iv_bg = helper.getView(R.id.iv_bg);
        ImageView iv_hot = helper.getView(R.id.iv_hot);
        TextView tv_avtivity_state = helper.getView(R.id.tv_avtivity_state);
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_progress = helper.getView(R.id.tv_progress);
        ProgressBar progress_bar = helper.getView(R.id.progress_bar);
        TextView tv_send_time = helper.getView(R.id.tv_send_time);
        TextView tv_mini_standard = helper.getView(R.id.tv_mini_standard);
        TextView tv_actual_price = helper.getView(R.id.tv_actual_price);
        TextView tv_crowd_text = helper.getView(R.id.tv_crowd_text);
        TextView tv_old_price = helper.getView(R.id.tv_old_price);

        GlideUtils.getInstance().with(mContext).displayImage(item.getSale_img(), iv_bg);
        tv_avtivity_state.setText(item.getState_word());
        tv_title.setText(item.getMall_name());
        tv_send_time.setText("预计发货时间：" + item.getSend_time());
        tv_mini_standard.setText(item.getMin_pay_num() + "件起售");
        tv_actual_price.setText(item.getMall_price());
        tv_old_price.setText("销售价：¥" + item.getSale_price());
        // setFlags replaces the paint's whole flag set instead of adding to it, so the old price
        // is drawn with exactly these two flags.
        tv_old_price.getPaint().setFlags(Paint.HINTING_ON | Paint.STRIKE_THRU_TEXT_FLAG);

        if (item.getState() == 2) {
            //预计发货时间  原价 最低標準 实际拼团价格 crow_text文字等等字颜色改了
            iv_hot.setVisibility(View.GONE);
            // Title in black, the secondary lines in the normal tab color and both price texts in
            // red; state 3 repeats these same colors.
            tv_title.setTextColor(mContext.getResources().getColor(R.color.black));
            tv_send_time.setTextColor(mContext.getResources().getColor(R.color.tab_normal_color));
            tv_mini_standard.setTextColor(mContext.getResources().getColor(R.color.tab_normal_color));
            tv_actual_price.setTextColor(mContext.getResources().getColor(R.color.color_FFF7263C));
            tv_crowd_text.setTextColor(mContext.getResources().getColor(R.color.color_FFF7263C));
            tv_old_price.setTextColor(mContext.getResources().getColor(R.color.tab_normal_color));
            // The progress bar and its text are left untouched here because the whole progress
            // area is hidden.
            layout_progress.setVisibility(View.GONE);
        } else if (item.getState() == 3) {
            iv_hot.setVisibility(View.VISIBLE);
            layout_progress.setVisibility(View.VISIBLE);
            tv_title.setTextColor(mContext.getResources().getColor(R.color.black));
            tv_send_time.setTextColor(mContext.getResources().getColor(R.color.tab_normal_color));
            tv_mini_standard.setTextColor(mContext.getResources().getColor(R.color.tab_normal_color));
            tv_actual_price.setTextColor(mContext.getResources().getColor(R.color.color_FFF7263C));
            tv_crowd_text.setTextColor(mContext.getResources().getColor(R.color.color_FFF7263C));
            tv_old_price.setTextColor(mContext.getResources().getColor(R.color.tab_normal_color));
            tv_progress.setTextColor(mContext.getResources().getColor(R.color.color_FFF7263C));

            // The drawable is loaded from resources on each bind, set on the bar, given the bounds
            // of the bar's current progress drawable, and set once more before the value is
            // applied.
            Drawable progress = mContext.getResources().getDrawable(R.drawable.custom_progress);
            progress_bar.setProgressDrawable(progress);
            progress.setBounds(progress_bar.getProgressDrawable().getBounds());
            progress_bar.setProgressDrawable(progress);
            // The progress value is cast to int, which drops the fraction: 45.9 becomes 45.
            progress_bar.setProgress((int) item.getFalse_progress());
            // The label beside the bar comes ready-made from the bean and is not derived from the
            // number above.
            tv_progress.setText(item.getFalse_progress_word());
        } else if (item.getState() == 4) {
            //预计发货时间  原价 最低標準 实际拼团价格 文字颜色改了
            iv_hot.setVisibility(View.GONE);
            // State 4 keeps the progress area visible but, unlike state 3, hides the hot badge and
            // uses grey for every text.
            layout_progress.setVisibility(View.VISIBLE);
            tv_title.setTextColor(mContext.getResources().getColor(R.color.color_FF999999));
            tv_send_time.setTextColor(mContext.getResources().getColor(R.color.color_FF999999));
            tv_mini_standard.setTextColor(mContext.getResources().getColor(R.color.color_FF999999));
            tv_actual_price.setTextColor(mContext.getResources().getColor(R.color.color_FF999999));
            tv_crowd_text.setTextColor(mContext.getResources().getColor(R.color.color_FF999999));
            tv_old_price.setTextColor(mContext.getResources().getColor(R.color.color_FF999999));
            tv_progress.setTextColor(mContext.getResources().getColor(R.color.color_FF999999));

            // Same steps as in state 3, with the error_progress drawable in place of
            // custom_progress.
            Drawable progress = mContext.getResources().getDrawable(R.drawable.error_progress);
            progress_bar.setProgressDrawable(progress);
            progress.setBounds(progress_bar.getProgressDrawable().getBounds());
            progress_bar.setProgressDrawable(progress);
            progress_bar.setProgress((int) item.getFalse_progress());
            tv_progress.setText(item.getFalse_progress_word());
        }
    }
}
