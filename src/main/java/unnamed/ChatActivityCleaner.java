/*
 * Forwards activity lifecycle events to the shared ActivityChecker. Each time an activity resumes,
 * it finishes all but the last activity whose simple class name is ChatActivity, so at most one
 * such screen stays open. Destroyed activities are removed from the checker and passed to
 * ActivityResourceHelper.release, and app quit is reported to AppForegroundTracker.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class ChatActivityCleaner extends AppStateManager.LifecycleCallback.AppStateListener {
    public static final String CHAT_ACTIVITY_NAME = "ChatActivity";
    public final ActivityChecker activityStack = ActivityChecker.getInstance();

    // Keeps the last ChatActivity in the stack and finishes the other ones.
    public final void finishDuplicateChatActivities() {
        List<Activity> allActivities = this.activityStack.getActivities();
        List<Activity> chatActivities = new ArrayList<>();
        for (Activity activity : allActivities) {
            // Matches on the simple class name only, so a class named ChatActivity in any package
            // counts.
            if (CHAT_ACTIVITY_NAME.equals(activity.getClass().getSimpleName())) {
                chatActivities.add(activity);
            }
        }
        if (chatActivities.size() > 1) {
            // With three matches A, B and C in that order, C is dropped from the list and only A
            // and B are finished.
            chatActivities.remove(chatActivities.size() - 1);
            for (Activity activity : chatActivities) {
                // Skips activities that are already finishing or destroyed, so finish is not
                // called on them again.
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
        chatActivities.clear();
    }

    @Override // unnamed.AppStateManager.LifecycleCallback.AppStateListener
    public void onAppQuit() {
        AppForegroundTracker.getInstance().onAppQuit();
    }

    @Override // unnamed.AppStateManager.LifecycleCallback.AppStateListener
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        this.activityStack.onActivityCreated(activity, savedInstanceState);
    }

    @Override // unnamed.AppStateManager.LifecycleCallback.AppStateListener
    public void onActivityStopped(Activity activity) {
    }

    @Override // unnamed.AppStateManager.LifecycleCallback.AppStateListener
    public void onActivityDestroyed(Activity activity) {
        this.activityStack.onActivityDestroyed(activity);
        ActivityResourceHelper.release(activity);
    }

    @Override // unnamed.AppStateManager.LifecycleCallback.AppStateListener
    public void onActivityResume(Activity activity) {
        // The checker is updated before the sweep, so the resumed activity is already in the list
        // being scanned.
        this.activityStack.onActivityResumed(activity);
        finishDuplicateChatActivities();
    }
}
