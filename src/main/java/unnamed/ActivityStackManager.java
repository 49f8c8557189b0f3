/*
 * Tracks live activities in a newest-first list capped at MAX_ACTIVITY_COUNT, and whether the app
 * has any started activity. Both are updated by lifecycle callbacks that registerLifecycle
 * installs. The callbacks count started activities, and inForeground flips when that count moves
 * between zero and one, unless the last stop came from a configuration change. finishAll finishes
 * every tracked activity and empties the list. push also creates the list itself if
 * registerLifecycle has not run.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedList;

public class ActivityStackManager {

    public static final int MAX_ACTIVITY_COUNT = 100;
    /**
     * Null until registerLifecycle or push creates it; index 0 is the most recently created or
     * pushed activity.
     */
    public LinkedList<Activity> activityStack = null;
    public boolean inForeground = false;

    public static final ActivityStackManager INSTANCE = new ActivityStackManager();

    public static ActivityStackManager getInstance() {
        return INSTANCE;
    }

    public void finishAll() {
        if (activityStack != null) {
            for (Activity activity : activityStack) {
                activity.finish();
            }
            activityStack.clear();
        }
    }

    public void registerLifecycle(Application application) {
        // Replaces any earlier list, so calling this a second time drops every activity tracked so
        // far.
        activityStack = new LinkedList<>();

        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public int startedCount = 0;
            public boolean lastChangingConfigurations = false;

            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                activityStack.addFirst(activity);
                // When a 101st activity is added, the oldest (last) entry stops being tracked but
                // is not finished.
                if (activityStack.size() > MAX_ACTIVITY_COUNT) {
                    activityStack.removeLast();
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedCount++;
                // The configuration check covers recreation: the old instance's stop drops the
                // count to 0 and the new instance's start brings it back to 1, while inForeground
                // was never cleared.
                if (startedCount == 1 && !lastChangingConfigurations) {
                    //程序从后台切换到了前台
                    inForeground = true;
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Recorded before decrementing so that the next start can tell a zero count caused
                // by recreation apart from leaving the app.
                lastChangingConfigurations = activity.isChangingConfigurations();
                startedCount--;
                if (startedCount == 0 && !lastChangingConfigurations) {
                    //程序又到了后台
                    inForeground = false;
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activityStack.remove(activity);
            }
        });
    }

    public boolean isInForeground() {
        return inForeground;
    }

    // ---- Members AudioRoomActivity calls ----
    /** Puts an activity on top of the stack (once), as registerLifecycle does on create. */
    public void push(Activity activity) {
        if (activity == null) {
            return;
        }
        if (activityStack == null) {
            activityStack = new LinkedList<>();
        }
        // Removing first keeps each activity in the list only once, moving an existing entry to
        // the top instead of duplicating it.
        activityStack.remove(activity);
        activityStack.addFirst(activity);
        if (activityStack.size() > MAX_ACTIVITY_COUNT) {
            activityStack.removeLast();
        }
    }
}
