package com.brivarel.common.picture.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One cell of the picture grid: an uploaded picture (type 0, with its local file and its URL on
 * the server) or the add button (type 1).
 */
public class UploadImage implements MultiItemEntity {
    private int type;
    private String imageFilePath;
    private String imageServerUrl;

    @Override
    public int getItemType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getImageFilePath() {
        return imageFilePath;
    }

    public void setImageFilePath(String imageFilePath) {
        this.imageFilePath = imageFilePath;
    }

    public String getImageServerUrl() {
        return imageServerUrl;
    }

    public void setImageServerUrl(String imageServerUrl) {
        this.imageServerUrl = imageServerUrl;
    }
}
