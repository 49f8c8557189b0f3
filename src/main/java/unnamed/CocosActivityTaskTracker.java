/*
 * Records the task ids of three activities, matched by simple class name, as they are created and
 * destroyed, plus an appQuit flag set on app quit and cleared when MainActivity is created again.
 * bringGameTaskToFront and bringMainTaskToFront look up those ids among
 * ActivityManager.getAppTasks and move the matching task to the front, depending on whether the
 * game is over. setGameActivityHidden passes a flag to the game activity's exclude-from-recents
 * setting, and resumed activities use it after a quit. Resume and stop also register and clear the
 * activity in GameActionListenerHolder or CocosWebViewActivityBinder.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.app.Activity;
import android.app.ActivityManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.common.psm.provider.IGameProvider;
import com.zalvotec.sdk.log.WBLogger;

import java.util.List;

public class CocosActivityTaskTracker extends AppStateManager.LifecycleCallback.AppStateListener {
    /**
     * Marks a task id as not recorded; every id field starts at it and goes back to it when its
     * activity is destroyed.
     */
    public static final int NO_TASK_ID = -1;

    /**
     * Task id of the activity named CocosGameActivity, set in onActivityCreated and compared
     * against app tasks and resumed activities.
     */
    public int cocosGameTaskId = NO_TASK_ID;
    //cocos打开的 h5容器taskId
    public int cocosWebTaskId = NO_TASK_ID;

    /**
     * Task id of MainActivity, which is the only task bringMainTaskToFront moves.
     */
    public int mainTaskId = NO_TASK_ID;

    /**
     * Set only by onAppQuit and cleared only when a MainActivity is created; while true,
     * bringGameTaskToFront returns at once and resumed non-game activities call
     * setGameActivityHidden(false).
     */
    public boolean appQuit = false;

    /**
     * Fetches the game activity through the ARouter provider path and passes !hidden as the flag.
     * It acts only above API 27, so on API 27 and lower the call does nothing.
     */
    public final void setGameActivityHidden(boolean hidden) {
        if (Build.VERSION.SDK_INT > 27) {
            IGameProvider provider = (IGameProvider) ARouter.getInstance().build("/game/provider").navigation();
            Activity cocosGameActivity = provider.getGameActivity();
            if (cocosGameActivity == null) {
                WBLogger.Logcat.tag("CocosObserver").w("cocosGameActivity == null");
                return;
            }

            ActivityTaskUtil.setActivityExcludeFromRecents(!hidden, cocosGameActivity);
        }
    }

    /**
     * Moves the game task to the front only when the game is over and no web container task is
     * recorded. The path taken depends on the API level.
     */
    public final void bringGameTaskToFront() {
        if (appQuit) {
            WBLogger.Logcat.tag("CocosObserver").w("app was quit and now relaunch");
            return;
        }

        ActivityManager activityManager = (ActivityManager) BaseApplication.getApplication().getSystemService(android.content.Context.ACTIVITY_SERVICE);

        if (activityManager == null) {
            return;
        }

        // On API 27 and lower the check is not limited to a single tracked activity, and the
        // method returns after the first task it moves.
        if (Build.VERSION.SDK_INT <= 27) {
            List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();
            for (ActivityManager.AppTask appTask : appTasks) {
                if (cocosGameTaskId == appTask.getTaskInfo().id) {
                    if (GameStatusHelper.isGameOver() && cocosWebTaskId == NO_TASK_ID) {
                        appTask.moveToFront();
                        return;
                    }
                }
            }
        } else {
            // Becomes true only when ActivityChecker tracks exactly one activity, that activity is
            // not CocosGameActivity, and it sits in another task. For example, a lone MainActivity
            // in task 5 with cocosGameTaskId 7 gives true, while the same activity in task 7
            // returns at once.
            boolean activeBackArea = false;
            List<Activity> currActivities = ActivityChecker.getInstance().getActivities();
            if (currActivities != null && currActivities.size() == 1) {
                Activity activity = currActivities.get(0);
                if (!TextUtils.equals(activity.getClass().getSimpleName(), "CocosGameActivity")) {
                    int taskId = activity.getTaskId();
                    if (taskId == cocosGameTaskId) {
                        return;
                    }
                    activeBackArea = true;
                }
            }
            List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();
            // This loop does not return early, so every app task whose id matches is moved.
            if (!ListUtils.isEmpty(appTasks)) {
                for (ActivityManager.AppTask appTask : appTasks) {
                    if (appTask.getTaskInfo().id == cocosGameTaskId) {
                        if (activeBackArea && GameStatusHelper.isGameOver() && cocosWebTaskId == NO_TASK_ID) {
                            appTask.moveToFront();
                        }
                    }
                }
            }
        }
    }

    /**
     * Moves the MainActivity task to the front only while the game is not over, and only above API
     * 27.
     */
    public final void bringMainTaskToFront() {
        // 激活appTask
        ActivityManager activityManager = (ActivityManager) BaseApplication.getApplication().getSystemService(android.content.Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return;
        }

        if (Build.VERSION.SDK_INT > 27) {
            List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();
            for (ActivityManager.AppTask appTask : appTasks) {
                if (mainTaskId == appTask.getTaskInfo().id) {
                    if (!GameStatusHelper.isGameOver()) {
                        appTask.moveToFront();
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Matching uses the simple name only, so a class with one of these names in any package is
        // counted.
        String stateUsedGameActivitySimpleName = activity.getClass().getSimpleName();

        if (TextUtils.equals(stateUsedGameActivitySimpleName, "CocosGameActivity")) {
            cocosGameTaskId = activity.getTaskId();
        } else if (TextUtils.equals(stateUsedGameActivitySimpleName, "CocosWebViewActivity")) {
            cocosWebTaskId = activity.getTaskId();
        } else if (TextUtils.equals(stateUsedGameActivitySimpleName, "MainActivity")) {
            mainTaskId = activity.getTaskId();
            // A new MainActivity means the app runs again, so bringGameTaskToFront works again.
            appQuit = false;
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResume(Activity activity) {
        String simpleName = activity.getClass().getSimpleName();
        int taskId = activity.getTaskId();

        // The exception is reported rather than thrown, so the rest of the resume handling still
        // runs.
        if (!TextUtils.equals(simpleName, "CocosGameActivity") &&
                taskId != cocosGameTaskId) {
            try {
                if (appQuit) {
                    setGameActivityHidden(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ClickAgentHelper.reportCrash(e);
            }
        }
        // An activity that implements both interfaces is registered only as a GameActionListener.
        // onActivityStopped clears the same holder.
        if (activity instanceof GameActionListener) {
            GameActionListenerHolder.setService(((GameActionListener) activity));
        } else if (activity instanceof KeyValueCallback) {
            CocosWebViewActivityBinder.bind(((KeyValueCallback) activity));
        }
    }

    @Override
    public void onActivityPause(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        String simpleName = activity.getClass().getSimpleName();

        TextUtils.equals(simpleName, "CocosGameActivity");
        // The holder is set to null without checking which activity it currently holds.
        if (activity instanceof GameActionListener) {
            GameActionListenerHolder.setService(null);
        } else if (activity instanceof KeyValueCallback) {
            CocosWebViewActivityBinder.bind(null);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        String simpleName = activity.getClass().getSimpleName();

        // When MainActivity is destroyed its id is cleared and the game activity is passed true.
        if (TextUtils.equals(simpleName, "MainActivity")) {
            mainTaskId = NO_TASK_ID;

            setGameActivityHidden(true);
        } else if (TextUtils.equals(simpleName, "CocosGameActivity")) {
            cocosGameTaskId = NO_TASK_ID;
        } else if (TextUtils.equals(simpleName, "CocosWebViewActivity")) {
            cocosWebTaskId = NO_TASK_ID;
        }
    }

    @Override
    public void onAppQuit() {
        appQuit = true;
    }

    @Override
    public void onBackground() {

    }

    @Override
    public void onFront() {

    }
}
