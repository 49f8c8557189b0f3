/*
 * Finds, classifies, kills and launches processes through ActivityManager, android.os.Process and
 * Context. getCurrentProcessName drives the classification: it checks the shared pid-to-name
 * cache, otherwise scans getRunningAppProcesses for its own pid and caches the match, and the
 * is...Process checks compare that name with the package name plus a suffix. The two package-kill
 * methods send the kills, then query the running list again to judge which packages stopped.
 * Methods that need ActivityManager but take no Context get it from
 * AppContextHolder.getApplication().
 */
package unnamed;

import android.Manifest;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresPermission;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * 进程操作工具类
 */
public class AppProcessUtils {

    /**
     * Cache of pid to process name, filled only by getCurrentProcessName. ArrayMap is not
     * thread-safe, so reads and writes here synchronize on the map itself.
     */
    public static ArrayMap<Integer, String> processNameCache = new ArrayMap<Integer, String>();

    /**
     * 获取正在运行的应用程序包名
     *
     * @return 应用程序包名
     */
    @RequiresPermission(Manifest.permission.KILL_BACKGROUND_PROCESSES)
    public static Set<String> getRunningPackages() {
        // No Context parameter is needed because the service comes from AppContextHolder's
        // application. A null from getRunningAppProcesses leaves the returned set empty instead of
        // failing.
        ActivityManager am = (ActivityManager) AppContextHolder.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> pInfo = am.getRunningAppProcesses();
        Set<String> packageNames = new HashSet<>();
        if (pInfo != null) {
            for (ActivityManager.RunningAppProcessInfo processInfo : pInfo) {
                // A process can host several packages that share it, so every entry of pkgList is
                // added; the set keeps each package once even when several processes list it.
                Collections.addAll(packageNames, processInfo.pkgList);
            }
        }
        return packageNames;
    }

    /**
     * 获取当前进程名
     */
    public static String getCurrentProcessName(Context context) {

        // Prefers the application context for the service lookup; when getApplicationContext
        // returns null the passed context is used as is.
        if (context.getApplicationContext() != null) {
            context = context.getApplicationContext();
        }

        int pid = android.os.Process.myPid();
        String processName;
        synchronized (processNameCache) {
            processName = processNameCache.get(pid);
        }
        // An empty cached name counts as a miss and falls through to the system query; a hit skips
        // ActivityManager entirely, so after one successful lookup this pid's name comes from the
        // cache.
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }

        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Each condition queries the running list anew, and the loop below queries it once more.
        // On these exits processName still holds the cache result, which is null or empty here.
        if (manager == null
                || manager.getRunningAppProcesses() == null
                || manager.getRunningAppProcesses().isEmpty()) {
            return processName;
        }

        for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
            // Only the entry whose pid equals this process's pid is used; its name is cached
            // before returning, so the next call for the same pid is answered from the cache.
            if (info.pid == pid) {
                String pName = info.processName;
                synchronized (processNameCache) {
                    processNameCache.put(pid, pName);
                }
                return pName;
            }
        }

        return processName;
    }

    /**
     * Reads the same cache as getCurrentProcessName but never writes to it, so an uncached pid is
     * looked up in ActivityManager on every call. Returns null when the service, the list or a
     * matching pid is missing.
     */
    public static String getProcessNameByPid(int pid) {
        String processName;
        synchronized (processNameCache) {
            processName = processNameCache.get(pid);
        }
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }
        ActivityManager am = (ActivityManager) AppContextHolder.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return null;
        }

        List<ActivityManager.RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
        if (runningProcesses == null) {
            return null;
        }


        for (ActivityManager.RunningAppProcessInfo info : runningProcesses) {
            if (info.pid == pid) {
                return info.processName;
            }
        }

        return null;
    }

    /**
     * 是否是cocos进程
     */
    public static boolean isCocosProcess(Context context) {
        String currProcess = getCurrentProcessName(context);
        // For package com.example.app this is com.example.app:cocos; an unknown (null) name gives
        // false here, unlike isUnityProcess and isMainProcess, which give true.
        String gameProcess = context.getPackageName() + ":cocos";
        if (currProcess != null) {
            return currProcess.equals(gameProcess);
        }
        return false;
    }

    /**
     * 进程名未知，或是cocos、web进程
     */
    public static boolean isMainOrCocosOrWebProcess(Context context) {
        String currProcess = getCurrentProcessName(context);
        // With package com.example.app: null, com.example.app:cocos and com.example.app:web give
        // true; com.example.app itself and any other name give false.
        if (currProcess == null
                || currProcess.equals(context.getPackageName() + ":cocos")
                || currProcess.equals(context.getPackageName() + ":web")) {
            return true;
        }
        return false;
    }

    /**
     * 进程名未知，或是cocos、web、unity子进程
     */
    public static boolean isAllowedSubProcess(Context context) {
        String currProcess = getCurrentProcessName(context);
        if (currProcess == null
                || currProcess.equals(context.getPackageName() + ":cocos")
                || currProcess.equals(context.getPackageName() + ":web")
                || currProcess.equals(context.getPackageName() + ":unity")) {
            return true;
        }
        return false;
    }

    public static boolean isMainProcess(Context context) {
        // True only when the name equals the package name exactly, so any com.example.app:xxx
        // process is not main; an unknown (null) name is treated as main.
        String currProcess = getCurrentProcessName(context);
        if (currProcess != null) {
            return currProcess.equals(context.getPackageName());
        }
        return true;
    }


    /**
     * 是否是unity进程，进程名未知时返回true
     */
    public static boolean isUnityProcess(Context context) {
        String currProcess = getCurrentProcessName(context);
        String gameProcess = context.getPackageName() + ":unity";
        if (currProcess != null) {
            return currProcess.equals(gameProcess);
        }
        return true;
    }

    /**
     * 结束后台进程，返回成功结束的包名
     */
    @RequiresPermission(Manifest.permission.KILL_BACKGROUND_PROCESSES)
    public static Set<String> killBackgroundPackages() {
        ActivityManager am = (ActivityManager) AppContextHolder.getApplication().getSystemService(Context.ACTIVITY_SERVICE);

        //结束所有后台进程
        List<ActivityManager.RunningAppProcessInfo> pInfo = am.getRunningAppProcesses();
        Set<String> packageNames = new HashSet<>();
        Set<String> success = new HashSet<>();
        // When the first query returns null nothing is killed and the empty success set is
        // returned.
        if (pInfo != null) {
            for (ActivityManager.RunningAppProcessInfo processInfo : pInfo) {
                final String[] pkgList = processInfo.pkgList;
                // Every package of every listed process is asked to stop, so a package shared by
                // several processes gets one kill per process; packageNames holds each name once.
                for (String pack : pkgList) {
                    am.killBackgroundProcesses(pack);
                    packageNames.add(pack);
                }
            }
            //去除仍在运行的包名
            for (ActivityManager.RunningAppProcessInfo processInfo : am.getRunningAppProcesses()) {
                // Any package still listed after the kills is dropped; e.g. killing A, B and C
                // while B stays running returns {A, C}.
                final String[] pkgList = processInfo.pkgList;
                for (String pack : pkgList) {
                    packageNames.remove(pack);
                }
            }
            success = packageNames;
        }

        return success;
    }

    /**
     * 结束指定包名的后台进程
     *
     * @return true表示成功
     */
    @RequiresPermission(Manifest.permission.KILL_BACKGROUND_PROCESSES)
    public static boolean killBackgroundPackage(@NonNull String pkgName) {

        ActivityManager am = (ActivityManager) AppContextHolder.getApplication().getSystemService(Context.ACTIVITY_SERVICE);

        List<ActivityManager.RunningAppProcessInfo> procList = am.getRunningAppProcesses();
        if (procList == null || procList.size() == 0) {
            return true;
        }

        // 关闭进程
        for (ActivityManager.RunningAppProcessInfo info : procList) {
            // The kill is sent once per process that lists pkgName, so a package spread over two
            // processes is killed twice.
            if (Arrays.asList(info.pkgList).contains(pkgName)) {
                am.killBackgroundProcesses(pkgName);
            }
        }

        // The list is queried again after the kills; the result is true when nothing runs, false
        // as soon as any process still lists pkgName.
        procList = am.getRunningAppProcesses();
        if (procList == null || procList.size() == 0) {
            return true;
        }

        for (ActivityManager.RunningAppProcessInfo info : procList) {
            if (Arrays.asList(info.pkgList).contains(pkgName)) {
                return false;
            }
        }

        return true;
    }

    public static void killProcessesContaining(String processNamePart) {
        ActivityManager manager = (ActivityManager) AppContextHolder.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return;
        }

        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = manager.getRunningAppProcesses();
        if (runningAppProcesses == null) {
            return;
        }

        for (ActivityManager.RunningAppProcessInfo info : runningAppProcesses) {
            // Substring match on the process name: the part :web matches com.example.app:web and
            // also com.example.app:webview; the current process is not excluded.
            if (info.processName.contains(processNamePart)) {
                android.os.Process.killProcess(info.pid);
            }
        }
    }

    /**
     * 结束当前进程
     */
    public static void killCurrentProcess() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public static void killProcessById(int pid) {
        android.os.Process.killProcess(pid);
    }

    /**
     * 启动页面
     */
    public static void launchActivity(Context context, String appPkgName, String appMainActivity) {
        // An explicit component plus the launcher category; NEW_TASK lets a non-Activity context,
        // such as the application, start it. A missing activity makes startActivity throw
        // ActivityNotFoundException, which is not caught here.
        ComponentName componentName = new ComponentName(appPkgName, appMainActivity);
        Intent intent = new Intent();
        intent.setComponent(componentName);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 启动微信
     */
    public static void launchWeChat(Context context) {
        // Passes a fixed package and launcher activity to launchActivity, so the same exception
        // rule applies when that app is not installed.
        launchActivity(context, "com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
    }
}
