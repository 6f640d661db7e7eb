/*
 * Holds a nested list of string rows and an info string, with Lombok generating the accessors,
 * while the nested Data class wraps one string item for a multi-type adapter list.
 */
package com.lorvitix.androidneighborgroup.ui.home.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

@lombok.Data
public class RiceRateBean {

    private List<List<String>> list;
    private String info;

    public static class Data implements MultiItemEntity{

        int type;

        String item;

        public String getItem() {
            return item;
        }

        public void setItem(String item) {
            this.item = item;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        @Override
        public int getItemType() {
            // Returns the same value as getType, so setType alone decides which view type the
            // adapter picks for this entry.
            return type;
        }
    }
}
