/*
 * Looks up this app's own tasks through ActivityManager.getAppTasks and acts on the one whose task
 * id matches a given id, either finishing and removing it or setting whether it is excluded from
 * recents. The Activity overload first resolves the activity's task id and turns a null activity
 * into -1, which the id-based loops never match.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import com.zalvotec.core.base.CoreApplication;

import java.util.List;

public class ActivityTaskUtil {
    /**
     * Marks a missing task; both loops refuse to match it, so passing it changes nothing.
     */
    public static final int NO_TASK_ID = -1;

    /**
     * Errors from the system service or the tasks are not caught here, unlike in
     * setExcludeFromRecentsById.
     */
    public static void finishTasksById(int i) {
        ActivityManager am = (ActivityManager) CoreApplication.getCoreApplication().getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            List<ActivityManager.AppTask> taskList = am.getAppTasks();
            if (taskList != null && taskList.size() > 0) {
                for (ActivityManager.AppTask task : taskList) {
                    ActivityManager.RecentTaskInfo rTask = task.getTaskInfo();
                    if ((NO_TASK_ID != i && rTask.id == i)) {
                        task.finishAndRemoveTask();
                    }
                }
            }
        }
    }

    public static int getTaskIdOf(Activity activity) {
        if (activity != null) {
            return activity.getTaskId();
        }
        return -1;
    }

    public static void setExcludeFromRecentsById(boolean isExcludeFromRecents, int i) {
        try {
            ActivityManager am = (ActivityManager) CoreApplication.getCoreApplication().getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null) {
                List<ActivityManager.AppTask> taskList = am.getAppTasks();
                if (taskList != null && taskList.size() > 0) {
                    for (ActivityManager.AppTask task : taskList) {
                        ActivityManager.RecentTaskInfo rTask = task.getTaskInfo();
                        if ((NO_TASK_ID != i && rTask.id == i)) {
                            task.setExcludeFromRecents(isExcludeFromRecents);
                        }
                    }
                }
            }
        } catch (Throwable th) {
            // Failures are printed and reported through ClickAgentHelper.reportCrash instead of
            // being thrown to the caller.
            th.printStackTrace();
            ClickAgentHelper.reportCrash(th);
        }
    }

    public static void setActivityExcludeFromRecents(boolean isExcludeFromRecents, Activity activity) {
        setExcludeFromRecentsById(isExcludeFromRecents, getTaskIdOf(activity));
    }
}
