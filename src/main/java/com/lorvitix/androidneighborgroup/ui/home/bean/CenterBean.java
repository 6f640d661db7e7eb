/*
 * Pairs a display title with an int drawable resource id, both set by the constructor and
 * replaceable through setters.
 */
package com.lorvitix.androidneighborgroup.ui.home.bean;

public class CenterBean {

    private String title;
    /**
     * Holds an Android resource id, not image data.
     */
    private int resourseDrawable;

    public CenterBean(String title, int resourseDrawable) {
        this.title = title;
        this.resourseDrawable = resourseDrawable;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getResourseDrawable() {
        return resourseDrawable;
    }

    public void setResourseDrawable(int resourseDrawable) {
        this.resourseDrawable = resourseDrawable;
    }
}
