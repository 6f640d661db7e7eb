/*
 * Describes one selectable attribute group for a goods detail view as a title plus a list of
 * buttons, exposed through the DataInterface contracts as getTitle and getItem. Each ButtonsBean
 * carries display text, a selection flag, a number, an image and its SKU ids, given either as a
 * plain string list or as SkuListBean entries that also hold stock counts. Both classes implement
 * Serializable.
 */
package com.lorvitix.androidneighborgroup.ui.home.bean;

import android.text.TextUtils;

import com.lorvitix.androidneighborgroup.widget.GoodsDetailLabelView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SaleListBean  implements DataInterface<GoodsDetailLabelView.DataInterface>, Serializable {

    private String title;
    /**
     * getItem returns this list itself rather than a copy, so changes the caller makes to it show
     * up here.
     */
    private List<GoodsDetailLabelView.DataInterface> buttons;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setButtons(List<GoodsDetailLabelView.DataInterface> buttons) {
        this.buttons = buttons;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public List<GoodsDetailLabelView.DataInterface> getItem() {
        return buttons;
    }

    public static class ButtonsBean implements GoodsDetailLabelView.DataInterface, Serializable {

        private String text;
        private boolean select;
        private int no;
        private List<String> skuList;

        private String img;

        private List<SkuListBean> newSkuList;
        /**
         * Buffer for ids built from newSkuList; getSkuList clears and refills it on each call
         * while skuList is empty, so a list returned earlier changes as well.
         */
        List<String> skuListStr = new ArrayList<>();

        @Override
        public String getText() {
            return text;
        }

        @Override
        public boolean isSelected() {
            return select;
        }

        @Override
        public void setSelected(boolean select) {
            this.select = select;
        }

        public void setText(String text) {
            this.text = text;
        }

        @Override
        public int getNo() {
            return no;
        }

        public void setNo(int no) {
            this.no = no;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;

        }

        @Override
        public List<String> getSkuList() {
            // Falls back to the ids in newSkuList when skuList is null or empty; for example,
            // newSkuList entries with ids a and b give the list [a, b].
            if (skuList == null || skuList.isEmpty()) {
                skuListStr.clear();
                // The null check in the loop condition gives an empty list when newSkuList is also
                // missing.
                for (int i = 0; newSkuList != null && i < newSkuList.size(); i++) {
                    skuListStr.add(newSkuList.get(i).id);
                }
                return skuListStr;
            }
            return skuList;
        }

        @Override
        public long getInventory(String skuId) {
            // With no stock entries at all, every id reports 1.
            if (newSkuList == null || newSkuList.isEmpty()) {
                return 1;
            }
            for (int i = 0; newSkuList != null && i < newSkuList.size(); i++) {
                // TextUtils.equals treats two nulls as equal, so a null skuId matches an entry
                // whose id is null.
                if (TextUtils.equals(newSkuList.get(i).id, skuId)) {
                    return newSkuList.get(i).inventory;
                }
            }
            // An id not found in newSkuList also reports 1, not 0.
            return 1;
        }

        public static class SkuListBean implements Serializable {
            public String id;
            public long inventory;
        }
    }
}
