package com.alvatix.meimiaomiao.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The activities alive now, in the order they were created, so that signing out or switching
 * accounts can close them all (finishAll).
 */
public class ActivityCollector {

    private static final ActivityCollector INSTANCE = new ActivityCollector();

    private final List<Activity> activities = new ArrayList<>();

    private ActivityCollector() {
    }

    public static ActivityCollector getInstance() {
        return INSTANCE;
    }

    public synchronized void addActivity(Activity activity) {
        // The check keeps an activity from being listed twice if it registers again.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public synchronized void finishAll() {
        // The loop runs over a copy, so a removeActivity during it cannot break the iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            // Activities already finishing are left alone.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // The list is cleared at once. The removeActivity calls that arrive later from onDestroy
        // are then no-ops.
        activities.clear();
    }
}
