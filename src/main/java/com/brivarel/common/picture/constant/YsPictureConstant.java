/*
 * Holds a request code constant shared by the picture module.
 */
package com.brivarel.common.picture.constant;

public class YsPictureConstant {
    public static final int REQUEST_CHOOSE_IMAGE = 0x08;
}
