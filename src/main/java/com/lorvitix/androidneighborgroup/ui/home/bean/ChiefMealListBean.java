/*
 * Holds one meal set entry: an int type code and three String fields for prices and a count, each
 * read and written only through plain getters and setters with no checks.
 */
package com.lorvitix.androidneighborgroup.ui.home.bean;

public class ChiefMealListBean {

    /**
     * A primitive int, so an instance that was never assigned reads as 0 rather than null.
     */
    private int set_meal_type;
    /**
     * Prices are kept as Strings, so any arithmetic needs parsing outside this class.
     */
    private String set_meal_price;
    private String set_meal_hwk_num;
    private String set_meal_product_price;

    public int getSet_meal_type() {
        return set_meal_type;
    }

    public void setSet_meal_type(int set_meal_type) {
        this.set_meal_type = set_meal_type;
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

    public String getSet_meal_product_price() {
        return set_meal_product_price;
    }

    public void setSet_meal_product_price(String set_meal_product_price) {
        this.set_meal_product_price = set_meal_product_price;
    }
}
