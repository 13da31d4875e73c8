/*
 * Keeps one process-wide registry of activities, holding each only through a weak reference so the
 * registry alone does not keep an activity in memory. Activities are added and removed by
 * identity, and a separate weak slot tracks the current activity. getActivityList builds a new
 * list of the activities still reachable, skipping cleared references. No synchronization is used,
 * so callers share the list across whichever threads they call from.
 */
package com.selsatra.common_ui.activity;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * @description：Activity容器管理类
 */
public class ActivityManager {

    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static ActivityManager sInstance = new ActivityManager();
    private List<WeakReference<Activity>> aliveActivityList = new ArrayList<>();
    private WeakReference<Activity> sCurrentActivityWeakRef;

    private ActivityManager() {
    }

    public static ActivityManager getInstance() {
        return sInstance;
    }

    public Activity getCurrentActivity() {
        Activity currentActivity = null;
        if(sCurrentActivityWeakRef != null){
            // Null if nothing was set yet or the activity has already been collected.
            currentActivity = sCurrentActivityWeakRef.get();
        }
        return currentActivity;
    }

    public void setCurrentActivity(Activity activity) {
        this.sCurrentActivityWeakRef = new WeakReference<Activity>(activity);
    }

    public void addActivity(Activity activity) {
        aliveActivityList.add(new WeakReference<Activity>(activity));
    }

    public void removeActivity(final Activity activity) {
        if (aliveActivityList == null || aliveActivityList.size() <= 0) {
            return;
        }
        WeakReference<Activity> keyReference = null;
        for (WeakReference<Activity> weakReference : aliveActivityList) {
            if (weakReference == null) {
                continue;
            }
            // Matches by reference identity. A cleared reference yields null, so
            // removeActivity(null) removes the first cleared entry.
            if (activity == weakReference.get()) {
                keyReference = weakReference;
                break;
            }
        }
        if (keyReference != null) {
            aliveActivityList.remove(keyReference);
        }
    }

    public List<Activity> getActivityList() {
        if (aliveActivityList == null || aliveActivityList.size() <= 0) {
            // Returns null rather than an empty list when nothing is registered, while a list
            // holding only cleared references yields an empty list.
            return null;
        }
        List<Activity> activityList = new ArrayList<>();
        for (WeakReference<Activity> weakReference : aliveActivityList) {
            if (weakReference == null || weakReference.get() == null) {
                continue;
            }
            activityList.add(weakReference.get());
        }
        return activityList;
    }
}
