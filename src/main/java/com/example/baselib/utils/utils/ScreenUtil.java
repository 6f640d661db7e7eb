/*
 * Static helpers that read display values: a dp-to-pixel conversion, the screen width in pixels,
 * and the real height from the default display.
 */
package com.example.baselib.utils.utils;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

public class ScreenUtil {

    public static int dp2px(Context context, int dp) {
        // Scales by density and rounds to the nearest pixel, so 10 dp at density 2.75 gives 27.5,
        // which becomes 28.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * The whole screen's height, system bars included.
     */
    public static int getScreenRealHeight(Context context) {
        Point size = new Point();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealSize(size);
        return size.y;
    }
}
