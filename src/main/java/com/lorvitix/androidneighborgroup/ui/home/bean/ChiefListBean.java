/*
 * Plain data holder for a list response. Each entry holds an avatar, name, mobile, creation time,
 * package price and package count, all as strings. They are exposed through hand-written getters
 * and setters whose names keep the snake_case of the fields.
 */
package com.lorvitix.androidneighborgroup.ui.home.bean;

import java.util.List;

/**
 * One page of group heads opened by the user. Plain getters, since the Kotlin screens read it.
 */
public class ChiefListBean {

    /**
     * Null until set, because the class never creates a list itself.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Every value is a string as received, so a caller must parse price or count before doing
     * arithmetic with it.
     */
    public static class DataBean {
        private String avatar;
        private String name;
        private String mobile;
        /**
         * The creation time is held as text and is never parsed into a date here.
         */
        private String create_time;
        private String set_meal_price;
        private String set_meal_hwk_num;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getSet_meal_price() {
            return set_meal_price;
        }

        public void setSet_meal_price(String set_meal_price) {
            this.set_meal_price = set_meal_price;
        }

        public String getSet_meal_hwk_num() {
            return set_meal_hwk_num;
        }

        public void setSet_meal_hwk_num(String set_meal_hwk_num) {
            this.set_meal_hwk_num = set_meal_hwk_num;
        }
    }
}
