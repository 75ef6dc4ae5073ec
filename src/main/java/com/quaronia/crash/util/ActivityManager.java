/*
 * Keeps a process-wide list of live activities. The single instance registers itself once as the
 * application's lifecycle callbacks, adds each activity when it is created and removes it when it
 * is destroyed, and finishAll finishes whatever remains. Activities created before init runs are
 * never recorded.
 */
package com.quaronia.crash.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app's live activities, so that after a crash they can be closed.
 */
public class ActivityManager implements Application.ActivityLifecycleCallbacks {

    private static final ActivityManager INSTANCE = new ActivityManager();

    private final List<Activity> activities = new ArrayList<>();
    /**
     * Guards init so that repeated calls register the callbacks only once; a second registration
     * would add every activity to the list twice.
     */
    private boolean registered;

    public static ActivityManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Application application) {
        if (!registered) {
            application.registerActivityLifecycleCallbacks(this);
            registered = true;
        }
    }

    /** Finishes every live activity. */
    public synchronized void finishAll() {
        // Loops over a copy, so a destroy callback that reaches remove during the loop cannot
        // break the iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }

    @Override
    public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public synchronized void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }
}
