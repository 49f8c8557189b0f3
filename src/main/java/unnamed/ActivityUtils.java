/*
 * Resolves the Activity behind a Context or View by unwrapping ContextWrapper layers, checks
 * whether that Activity is still usable, and answers top-activity questions either from
 * ActivityManager's running-task list or from ActivityChecker. The liveness checks build on
 * findActivity, so a Context that does not wrap an Activity counts as not alive.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.Iterator;
import java.util.List;

public class ActivityUtils {
    public ActivityUtils() {
    }

    /**
     * Unwraps getBaseContext one layer at a time until an Activity turns up; a chain that ends in
     * a non-wrapper context, such as an application context, yields null.
     */
    public static Activity findActivity(Context context) {
        if(context instanceof Activity) {
            return (Activity)context;
        } else {
            while(context instanceof ContextWrapper) {
                if(context instanceof Activity) {
                    return (Activity)context;
                }

                context = ((ContextWrapper)context).getBaseContext();
            }

            return null;
        }
    }

    public static Activity findActivityFromView(@NonNull View view) {
        Context context = view.getContext();
        return findActivity(context);
    }

    public static boolean isContextAlive(Context context) {
        Activity activity = findActivity(context);
        return isActivityAlive(activity);
    }

    public static boolean isAlive(Context context) {
        return isContextAlive(context);
    }

    /**
     * False for null as well as for an Activity that is finishing or already destroyed.
     */
    public static boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /**
     * If the top activity of the most recent task has the hard-coded class name, relaunches the
     * context's own class; any exception, including get(0) on an empty task list, is printed and
     * swallowed.
     */
    public static void restartIfJumpActivity(Context context) {
        try {
            ActivityManager am = (ActivityManager)context.getSystemService("activity");
            if(am != null) {
                List list = am.getRunningTasks(1);
                if(list != null) {
                    ComponentName cn = ((ActivityManager.RunningTaskInfo)list.get(0)).topActivity;
                    if(cn != null && cn.getClassName() != null && TextUtils.equals("com.tencent.mobileqq.activity.JumpActivity", cn.getClassName())) {
                        Intent intent = new Intent(context, context.getClass());
                        // 0x04000000 is FLAG_ACTIVITY_CLEAR_TOP and 0x20000000 is
                        // FLAG_ACTIVITY_SINGLE_TOP, so activities above an existing instance are
                        // cleared and that instance is reused.
                        intent.setFlags(67108864);
                        intent.addFlags(536870912);
                        context.startActivity(intent);
                        return;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Prefers ActivityChecker's top activity and falls back to its last recorded one when there is
     * no top.
     */
    public static Activity getCurrentActivity() {
        Activity activity = ActivityChecker.getInstance().getTopActivity();
        return activity == null?ActivityChecker.getInstance().getLastActivity():activity;
    }

    public static Activity getTopActivity() {
        return getCurrentActivity();
    }

    /**
     * Returns true only when the first task in the list has a non-null top activity whose class
     * name equals activityName; an empty list returns false.
     */
    public static boolean isTopActivity(Context context, String activityName) {
        ActivityManager am = (ActivityManager)context.getSystemService("activity");
        List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
        Iterator iterator = taskInfo.iterator();

        ActivityManager.RunningTaskInfo running;
        do {
            do {
                if(!iterator.hasNext()) {
                    return false;
                }

                running = (ActivityManager.RunningTaskInfo)iterator.next();
            } while(taskInfo.get(0).topActivity == null);
        } while(!taskInfo.get(0).topActivity.getClassName().equals(activityName));

        return true;
    }
}
