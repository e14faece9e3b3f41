/*
 * Tracks activities in one shared stack so code can finish one activity, every activity of a
 * class, or all but one class. addActivity appends, so the last element is the newest. Each finish
 * path first removes the activity from the stack, then calls finish unless the activity is already
 * finishing.
 */
package com.dalvovex.qiyinhui.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Activity栈管理
 */
public class AppManager {
    private static AppManager instance;
    private final Stack<Activity> activityStack = new Stack<>();

    /**
     * The instance is created lazily on the first call, and later calls return the same one.
     */
    public static AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /** 结束栈顶的Activity */
    public void finishActivity() {
        if (!activityStack.isEmpty()) {
            finishActivity(activityStack.lastElement());
        }
    }

    public void finishActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public void finishActivity(Class<?> cls) {
        // Iterates over a copy, because finishActivity removes from the stack and would break
        // iteration over the stack itself.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    /** 结束除cls外的所有Activity */
    public void finishOtherActivity(Class<?> cls) {
        // Collects the activities first and finishes them afterwards. Removing them during the
        // loop over the stack would throw ConcurrentModificationException.
        List<Activity> others = new ArrayList<>();
        for (Activity activity : activityStack) {
            if (!activity.getClass().equals(cls)) {
                others.add(activity);
            }
        }
        for (Activity activity : others) {
            finishActivity(activity);
        }
    }
}
