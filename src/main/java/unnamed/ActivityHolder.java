package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.text.TextUtils;

import java.util.List;

/**
 * Activity state checks: whether the top activity of this app's tasks is of a given class, and
 * whether an activity can still be used.
 */
public final class ActivityHolder {
    private ActivityHolder() {
    }

    /** True when the top activity of one of this app's tasks has the given class name. */
    public static boolean isActivityOf(Context context, String className) {
        if (context == null || TextUtils.isEmpty(className)) {
            return false;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        try {
            List<ActivityManager.AppTask> tasks = am.getAppTasks();
            for (ActivityManager.AppTask task : tasks) {
                ComponentName top = task.getTaskInfo().topActivity;
                if (top != null && className.equals(top.getClassName())) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /** The activity currently in front, or null. */
    public static Activity getTopActivity() {
        return ActivityChecker.getInstance().getCurrentActivity();
    }

    public static boolean isValid(Activity activity) {
        return isActivityAlive(activity);
    }

    public static boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
