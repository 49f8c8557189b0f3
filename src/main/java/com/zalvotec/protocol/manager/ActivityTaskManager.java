/*
 * Keeps a process-wide registry of open activities keyed by caller-chosen strings, reached through
 * the lazily created singleton returned by getInstance. Callers register activities with
 * putActivity, then look them up, remove them or close them in bulk. Each removal or bulk close
 * calls finish on the affected activities unless they are already finishing. The map holds its
 * keys weakly and its Activity values strongly.
 */
package com.zalvotec.protocol.manager;

import android.app.Activity;

import java.util.Set;
import java.util.WeakHashMap;

/**
 * Description: Activity栈管理
 * 统一管理已经打开的Activity
 * <p>
 */

public class ActivityTaskManager {
    private static ActivityTaskManager instance = null;

    /**
     * A WeakHashMap drops an entry once its key string is unreachable elsewhere; string literals
     * stay reachable, so their entries remain.
     */
    private WeakHashMap<String, Activity> activities = null;

    private ActivityTaskManager() {
        activities = new WeakHashMap<String, Activity>();
    }

    public static synchronized ActivityTaskManager getInstance() {
        if (instance == null) {
            instance = new ActivityTaskManager();
        }
        return instance;
    }

    public Activity putActivity(String key, Activity activity) {
        return activities.put(key, activity);
    }

    public Activity getActivity(String key) {
        return activities.get(key);
    }

    public boolean isEmpty() {
        return activities.isEmpty();
    }

    public int size() {
        return activities.size();
    }

    public boolean hasActivity(String key) {
        return activities.containsKey(key);
    }

    public boolean containsActivity(Activity mActivity) {
        return activities.containsValue(mActivity);
    }

    public void finishAll() {
        for (String key : activities.keySet()) {
            Activity activity = activities.get(key);
            finishActivity(activity);
        }
        activities.clear();
    }

    /**
     * If keySaved was never registered, the map ends up mapping keySaved to null, so size() is 1
     * and hasActivity(keySaved) is true.
     */
    public void finishAllExcept(String keySaved) {
        Set<String> keySet = activities.keySet();
        Activity valueSaved = activities.get(keySaved);
        for (String key : keySet) {
            if (!key.equals(keySaved)) {
                Activity activity = activities.get(key);
                finishActivity(activity);
            }
        }
        activities.clear();
        activities.put(keySaved, valueSaved);
    }

    public void removeActivity(String key) {
        Activity mActivity = activities.remove(key);
        finishActivity(mActivity);
    }

    private final void finishActivity(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
