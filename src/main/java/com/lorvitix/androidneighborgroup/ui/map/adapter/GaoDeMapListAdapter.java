/*
 * Binds AMap POI results to item_map_near rows: the area from the item's toString, the distance
 * with a suffix, and the address from the snippet. A row shows its check icon only when its
 * adapter position equals the static selectedPosition, which the activity sets and then forces a
 * rebind.
 */
package com.lorvitix.androidneighborgroup.ui.map.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvitix.androidneighborgroup.R;

import java.util.List;

public class GaoDeMapListAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {

    /**
     * Static, so it is shared by every instance and set through the class name.
     */
    public static int selectedPosition;

    public GaoDeMapListAdapter(@Nullable List<PoiItem> data) {
        super(R.layout.item_map_near, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PoiItem item) {
        TextView tv_area = helper.itemView.findViewById(R.id.tv_area);
        TextView tv_distance = helper.itemView.findViewById(R.id.tv_distance);
        TextView tv_address = helper.itemView.findViewById(R.id.tv_address);
        ImageView ivSelected = helper.itemView.findViewById(R.id.iv_selected);
        if (selectedPosition == helper.getAdapterPosition()) {
            ivSelected.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the icon's space, so the row layout does not shift when the check
            // moves.
            ivSelected.setVisibility(View.INVISIBLE);
        }
        tv_area.setText(item.toString());
        tv_distance.setText(item.getDistance() + "m内");
        tv_address.setText(item.getSnippet());
    }

}
