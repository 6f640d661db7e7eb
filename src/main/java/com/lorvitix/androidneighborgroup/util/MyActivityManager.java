package com.lorvitix.androidneighborgroup.util;

import android.app.Activity;

import com.example.baselib.utils.utils.CommonActivityManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's stack of open activities, oldest first, on top of the current-activity tracking it shares with
 * CommonActivityManager. The oldest one is the main page.
 */
public class MyActivityManager extends CommonActivityManager {
    private static final MyActivityManager INSTANCE = new MyActivityManager();
    private final List<Activity> activities = new ArrayList<>();

    public static MyActivityManager getInstance() {
        return INSTANCE;
    }

    public void add(Activity activity) {
        activities.add(activity);
    }

    @Override
    public void remove(Activity activity) {
        super.remove(activity);
        activities.remove(activity);
    }

    /** Finishes the top n activities. */
    public void closeN(int n) {
        for (int i = activities.size() - 1; i >= 0 && n > 0; i--, n--) {
            activities.get(i).finish();
        }
    }

    /** Finishes every activity above the main page. */
    public void closeToMainPage() {
        closeN(activities.size() - 1);
    }
}
