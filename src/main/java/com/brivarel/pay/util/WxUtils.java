/*
 * Tells whether the WeChat app is installed by asking the package manager for its package; a
 * NameNotFoundException means it is not.
 */
package com.brivarel.pay.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class WxUtils {

    /**
     * 是否安装了微信
     */
    public static boolean isAvailableWeChat(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
