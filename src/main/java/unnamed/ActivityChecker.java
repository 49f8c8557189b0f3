package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app's live activities in the order they were created, from the activity lifecycle
 * of the application. The app starts it (start) before its first page; without that it starts watching when first
 * asked for, and activities created before that are not known.
 */
public class ActivityChecker implements Application.ActivityLifecycleCallbacks {

    private static volatile ActivityChecker instance;

    /** Oldest first; the last one is the top of the stack. */
    private final List<Activity> activities = new ArrayList<>();

    /** The activity resumed last, kept even while it is paused. */
    private WeakReference<Activity> lastResumed = new WeakReference<>(null);

    public static ActivityChecker getInstance() {
        if (instance == null) {
            synchronized (ActivityChecker.class) {
                if (instance == null) {
                    ActivityChecker checker = new ActivityChecker();
                    Application app = AppContextHolder.getApplication();
                    if (app != null) app.registerActivityLifecycleCallbacks(checker);
                    instance = checker;
                }
            }
        }
        return instance;
    }

    /**
     * Starts watching the pages of this application (the app's start: BaseApplication.attachBaseContext), so the
     * stack knows every page from the first one on.
     */
    public static void start(Application app) {
        ActivityChecker checker = new ActivityChecker();
        app.registerActivityLifecycleCallbacks(checker);
        instance = checker;
    }

    public static ActivityChecker getStack() {
        return getInstance();
    }

    public static boolean isScreenLocked(Context context) {
        KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return km != null && km.isKeyguardLocked();
    }

    // ===================== queries =====================

    public synchronized List<Activity> getActivities() {
        return new ArrayList<>(activities);
    }

    public List<Activity> getActivityList() {
        return getActivities();
    }

    public synchronized Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /** The activity the user sees: the one resumed last, else the top one. */
    public Activity getCurrentActivity() {
        Activity resumed = lastResumed.get();
        return resumed != null && !resumed.isFinishing() ? resumed : getTopActivity();
    }

    public Activity getLastActivity() {
        return lastResumed.get();
    }

    public synchronized Activity getPreviousActivity() {
        return activities.size() < 2 ? null : activities.get(activities.size() - 2);
    }

    public Context getTopContext() {
        Activity top = getTopActivity();
        return top != null ? top : AppContextHolder.getApplication();
    }

    /** The newest live activity whose class has this full name. */
    public synchronized Activity getActivity(String className) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (activity.getClass().getName().equals(className)) return activity;
        }
        return null;
    }

    public Activity findActivityByName(String className) {
        return getActivity(className);
    }

    public synchronized Activity findActivity(Class<?> clazz) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (activity.getClass() == clazz) return activity;
        }
        return null;
    }

    public boolean hasActivity(String className) {
        return getActivity(className) != null;
    }

    public boolean isActivityAlive(String className) {
        Activity activity = getActivity(className);
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    // ===================== finishing =====================

    public void finishAll() {
        for (Activity activity : getActivities()) {
            activity.finish();
        }
    }

    /** Finishes every activity whose class simple name is not the one given. */
    public void finishAllExcept(String simpleName) {
        for (Activity activity : getActivities()) {
            if (!activity.getClass().getSimpleName().equals(simpleName)) activity.finish();
        }
    }

    // ===================== lifecycle =====================

    @Override
    public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.remove(activity);
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        lastResumed = new WeakReference<>(activity);
        synchronized (this) {
            if (!activities.contains(activity)) activities.add(activity);
        }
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
        if (lastResumed.get() == activity) lastResumed = new WeakReference<>(null);
    }
}
