// Stand-in for XPopup's XPopupUtils (not served by any registry here).
package com.lxj.xpopup.util;

import android.content.Context;

public class XPopupUtils {

    /** The window's width in pixels. */
    public static int getWindowWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
