package com.brivarel.common.picture.net;

/**
 * The answer to an upload: code 200 and the picture's URL on success.
 */
public class UploadResultBean {
    private int code;
    private String url;

    public int getCode() {
        return code;
    }

    public String getUrl() {
        return url;
    }
}
