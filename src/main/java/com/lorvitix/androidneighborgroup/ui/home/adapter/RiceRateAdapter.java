/*
 * Shows rate data as a mix of title rows and grid-item rows in one list. The base multi-item
 * adapter picks each row's layout from its item type, registered in the constructor: 0 uses
 * `layout_title` and 1 uses `layout_grid_item`. `convert` then writes the item's text into that
 * layout's single text view.
 */
package com.lorvitix.androidneighborgroup.ui.home.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.home.bean.RiceRateBean;

import java.util.List;

public class RiceRateAdapter extends BaseMultiItemQuickAdapter<RiceRateBean.Data, BaseViewHolder> {

    /**
     * The raw `List` is passed straight to the base adapter. Its elements are read as
     * `RiceRateBean.Data`, and their item type must be one registered here.
     */
    public RiceRateAdapter(List data) {
        super(data);
        addItemType(NORMAL_TITLE, R.layout.layout_title);
        addItemType(NORMAL_LIST, R.layout.layout_grid_item);
    }

    public static final int NORMAL_TITLE = 0;
    public static final int NORMAL_LIST = 1;

    @Override
    protected void convert(BaseViewHolder helper, RiceRateBean.Data item) {
        // Both row kinds show the same `getItem` text and differ only in layout. Any other view
        // type falls through without binding.
        switch (helper.getItemViewType()) {
            case NORMAL_TITLE:
                TextView title = helper.getView(R.id.item_title);
                title.setText(item.getItem());
                break;
            case NORMAL_LIST:
                TextView content = helper.getView(R.id.item_content);
                content.setText(item.getItem());
                break;
        }
    }
}
