package com.elvezo.goods.common;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open screens in the order they were created, so the app can close them all on exit.
 */
public class ActivityStack {

    private static final ActivityStack INSTANCE = new ActivityStack();

    private final List<Activity> activities = new ArrayList<>();

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    /**
     * Only forgets the screen; it is not finished here.
     */
    public void removeActivity2(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes every screen still held, newest first, then every other open screen (MainActivity
     * and the others not built on BaseTitleActivity).
     */
    public void exitApp() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            activities.get(i).finish();
        }
        activities.clear();
        com.blankj.utilcode.util.ActivityUtils.finishAllActivities();
    }
}
