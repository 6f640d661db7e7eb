// Stand-in for XBanner's OnDoubleClickListener (not served by any registry here): a click listener that
// lets through one click per view per second.
package com.stx.xhb.androidx;

import android.os.SystemClock;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class OnDoubleClickListener implements View.OnClickListener {
    private static final long MIN_INTERVAL_MS = 1000;
    private final Map<View, Long> lastClicks = new WeakHashMap<>();

    @Override
    public void onClick(View v) {
        long now = SystemClock.uptimeMillis();
        Long last = lastClicks.get(v);
        if (last == null || now - last >= MIN_INTERVAL_MS) {
            lastClicks.put(v, now);
            onNoDoubleClick(v);
        }
    }

    public abstract void onNoDoubleClick(View v);
}
