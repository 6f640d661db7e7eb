/*
 * Draws each saved address row, showing name, phone and the text from getTmp, plus an optional
 * tick box. It reports edit, delete and tick taps to listeners the activity sets. Each tap passes
 * the row's current adapter position. Ticking a row marks it in the shared list and unticks every
 * other row, so at most one row is ticked.
 */
package com.lorvitix.androidneighborgroup.ui.address.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baselib.utils.utils.GlideUtils;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.address.bean.AddressManageBean;

import java.util.List;

public class AddressManagerAdapter extends BaseQuickAdapter<AddressManageBean, BaseViewHolder> {
    /**
     * The same list object passed to the base class, so setChecked changes the beans that are on
     * screen.
     */
    List<AddressManageBean> data;
    private Context mContext;
    private int index = -1;

    public AddressManagerAdapter(List<AddressManageBean> data, Context context) {
        super(R.layout.item_address_manage, data);
        this.data = data;
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressManageBean item) {

        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_default = helper.getView(R.id.tv_default);
        TextView tv_phone = helper.getView(R.id.tv_phone);
        TextView tv_address = helper.getView(R.id.tv_address);
        TextView tv_edit = helper.getView(R.id.tv_edit);
        TextView tv_delete = helper.getView(R.id.tv_delete);
        ImageView iv_check = helper.getView(R.id.iv_check);

        tv_delete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (onDelectClickListener != null) {
                    onDelectClickListener.onDelectClick(helper.getAdapterPosition());
                }
            }
        });

        tv_edit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (onEditClickListener != null) {
                    onEditClickListener.onEditClick(helper.getAdapterPosition());
                }
            }
        });

        tv_address.setText(item.getTmp());
        tv_phone.setText(item.getPhone());
        tv_name.setText(item.getName());

        // The tick box is shown only on rows whose visible flag is set; otherwise it is removed
        // from the layout with GONE.
        if (item.getVisible()) {
            iv_check.setVisibility(View.VISIBLE);
            setChecked(iv_check, item.getChecked());
            iv_check.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Tapping an already ticked row does nothing. Otherwise the activity hears
                    // about it first, then this row is marked and all others are cleared.
                    if (item.getChecked()) {
                        return;
                    }
                    if (onCheckBoxClick != null){
                        onCheckBoxClick.onCheckClick(helper.getAdapterPosition());
                    }
                    item.setChecked(true);
                    setChecked(helper.getAdapterPosition());
                }
            });
        } else {
            iv_check.setVisibility(View.GONE);
        }

    }

    /**
     * Marks only row i as checked and clears the rest, then redraws every row. For example, with 3
     * rows and i 1, the flags become false, true, false.
     */
    public void setChecked(int i) {
        for (int j = 0; j < data.size(); j++) {
            if (j == i) {
                data.get(j).setChecked(true);
            } else {
                data.get(j).setChecked(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Shows one of two drawables through GlideUtils for the ticked or unticked state.
     */
    public void setChecked(ImageView imageView, Boolean checked) {
        if (checked) {
            GlideUtils.getInstance().with(mContext).displayImage(R.drawable.comment_cb_checked, imageView);
        } else {
            GlideUtils.getInstance().with(mContext).displayImage(R.drawable.pay_unselect, imageView);
        }
    }

    private OnEditClickListener onEditClickListener;

    public void setOnEditClickListener(OnEditClickListener onEditClickListener){
        this.onEditClickListener = onEditClickListener;
    }

    public interface OnEditClickListener {
        void onEditClick(int i);
    }

    private OnDelectClickListener onDelectClickListener;

    public void setOnDelectClickListener(OnDelectClickListener onDelectClickListener){
        this.onDelectClickListener = onDelectClickListener;
    }


    public interface OnDelectClickListener {
        void onDelectClick(int i);
    }

    private OnCheckBoxClick onCheckBoxClick;

    public void setOnCheckBoxClick(OnCheckBoxClick onCheckBoxClick){
        this.onCheckBoxClick = onCheckBoxClick;
    }


    public interface OnCheckBoxClick {
        void onCheckClick(int i);
    }
}
