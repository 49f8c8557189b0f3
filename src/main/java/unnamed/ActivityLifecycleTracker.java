/*
 * Forwards activity lifecycle callbacks into ForegroundActivityTracker and PageNameRegistry
 * through one shared instance: creation adds the activity to the tracker's list, destruction
 * removes it, and each resume reports the tracker's current page name as shown. Started, paused,
 * stopped and save-state callbacks do nothing. It acts only after being registered as an
 * application's lifecycle callbacks.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Keeps ForegroundActivityTracker's activity list in step with the activity lifecycle and tells
 * PageNameRegistry which page comes to the front.
 */
public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    private static final ActivityLifecycleTracker INSTANCE = new ActivityLifecycleTracker();

    public static ActivityLifecycleTracker getInstance() {
        return INSTANCE;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        ForegroundActivityTracker.getInstance().addActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // The name passed on comes from the tracker, not from the resumed activity argument, which
        // this method does not use.
        PageNameRegistry.getInstance().onPageShown(ForegroundActivityTracker.getInstance().getCurrentPageName());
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
    public void onActivityDestroyed(Activity activity) {
        ForegroundActivityTracker.getInstance().removeActivity(activity);
    }
}
