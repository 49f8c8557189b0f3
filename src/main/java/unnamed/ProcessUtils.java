/*
 * Android process helpers: kill a named process after a countdown, keep a kill count in remote
 * config, and find the current process name. getCurrentProcessName tries three sources in a fixed
 * order and keeps each answer in a static field.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Process;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

public class ProcessUtils {
    /**
     * Cache for getCurrentProcessName; null or empty means no name has been found yet.
     */
    public static String processName;

    /**
     * time is in seconds; the timer ticks once a second and acts only in onFinish. For time 5 it
     * finishes after 5000 ms.
     */
    public static void killAfterDelay(String process, int time) {
        CountDownTimer count = new CountDownTimer(time * 1000L, 1000L) {
            public int count = 0;

            @Override
            public void onTick(long millisUntilFinished) {
                count++;
            }

            @Override
            public void onFinish() {
                // ActivityManager is reached through the current activity at finish time, so an
                // activity must exist at that moment.
                ActivityManager ac = (ActivityManager) ActivityUtils.getCurrentActivity().getBaseContext().getSystemService(Context.ACTIVITY_SERVICE);
                if (ac == null) {
                    return;
                }
                List<ActivityManager.RunningAppProcessInfo> process_list = ac.getRunningAppProcesses();
                // Every running process with exactly this name gets a toast and is killed; if none
                // matches, nothing happens.
                for (ActivityManager.RunningAppProcessInfo info :
                        process_list) {
                    if (info.processName.equals(process)) {
                        AppToastUtil.showToast("即将退出进程" + process);
                        Process.killProcess(info.pid);
                    }
                }
            }
        };
        count.start();
    }

    public static int getKillCount() {
        // Reads and writes use the same key, so getKillCount returns what setKillCount last
        // stored.
        int count = RemoteConfigStore.getInstance().getInt("countDownKillProcessNumber");
        return count;
    }

    public static void setKillCount(int count) {
        RemoteConfigStore.getInstance().putInt(
                "countDownKillProcessNumber",
                count
        );
    }

    @Nullable
    public static String getCurrentProcessName(@NonNull Context context) {
        // A cached name returns without querying any source. Each failed step overwrites the
        // cache, so an empty result is retried on the next call.
        if (!TextUtils.isEmpty(processName)) return processName;
        //1)通过Application的API获取当前进程名
        processName = getProcessNameFromApplication();
        if (!TextUtils.isEmpty(processName))
            return processName;
        //2)通过反射ActivityThread获取当前进程名
        processName = getProcessNameFromActivityThread();
        if (!TextUtils.isEmpty(processName))
            return processName;
        //3)通过ActivityManager获取当前进程名
        processName = getProcessNameFromActivityManager(context);
        return processName;
    }

    /**
     * Finds the running process whose pid equals this process's pid. Returns null if the context,
     * the manager or the list is null, or if no entry matches.
     */
    public static String getProcessNameFromActivityManager(@NonNull Context context) {
        if (null == context) {
            return null;
        }
        int pid = Process.myPid();
        String name = null;
        // value is reused for the manager, then the process list, then the iterator, with a cast
        // at each step.
        Object value = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (null != value) {
            value = ((ActivityManager) value).getRunningAppProcesses();
            if (null != value) {
                value = ((List) value).iterator();
                while (((Iterator) value).hasNext()) {
                    ActivityManager.RunningAppProcessInfo appProcess = (ActivityManager.RunningAppProcessInfo) ((Iterator) value).next();
                    if (appProcess.pid == pid) {
                        name = appProcess.processName;
                        break;
                    }
                }
            }
        }
        return name;
    }

    public static String getProcessNameFromActivityThread() {
        try {
            // Reads the hidden static currentProcessName through reflection without initialising
            // the class. Any Throwable, or a result that is not a String, yields null.
            Class activityThreadClass = Class.forName("android.app.ActivityThread", false,
                    Application.class.getClassLoader());
            Method currentActivityThread = activityThreadClass.getDeclaredMethod("currentProcessName", new Class[0]);
            currentActivityThread.setAccessible(true);
            Object invoke = currentActivityThread.invoke(null, new Object[0]);
            if ((invoke instanceof String)) {
                return (String) invoke;
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return null;
    }

    //api>=28可以使用
    public static String getProcessNameFromApplication() {
        // The public Application API exists only from API level 28.
        if (Build.VERSION.SDK_INT >= 28) {
            return Application.getProcessName();
        }
        return null;
    }
}
