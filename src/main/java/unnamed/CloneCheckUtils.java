/*
 * Decides whether the app process runs inside another app's multi-instance container by combining
 * several heuristics. Each heuristic returns a boolean and writes its evidence under its own key
 * into a caller-supplied JSONObject. checkClone runs five checks and keeps every result; on a hit
 * it logs the evidence with the elapsed time and sets an analytics flag. quickCheck runs four of
 * them with short-circuit evaluation and logs only the elapsed time. Both overwrite the shared
 * static cloneDetected flag, which isCloneDetected reports.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.net.LocalServerSocket;
import android.text.TextUtils;

import com.zalvotec.dcs.DcsEvent;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CloneCheckUtils {

    /**
     * Substrings searched for both in each line of the process memory map and in the
     * files-directory path, so a new entry affects both checks.
     */
    public static final String[] CLONE_PACKAGES = {
            "com.bly.dkplat",
            "com.by.chaos",
            "com.lbe.parallel",
            "com.excelliance.dualaid",
            "com.lody.virtual",
            "com.qihoo.magic",
            "io.virtualapp.sandvxposed64"
    };


    /**
     * Holds the verdict of the most recent checkClone or quickCheck run and stays false until one
     * runs; volatile makes the latest write visible to other threads.
     */
    public static volatile boolean cloneDetected = false;
    /**
     * Kept after a successful bind so the socket name stays claimed by this process; while it is
     * non-null, checkLocalSocket returns false without binding again.
     */
    public static volatile LocalServerSocket localServerSocket;


    /**
     * 通过字符串 ApkName 检测克隆应用
     */
    public static boolean checkProcMaps(JSONObject checkResult) {
        // A match returns true from inside the loop; reaching the end of the file, or any read or
        // JSON error, ends in false.
        boolean result = false;
        BufferedReader bufferedReader = null;
        try {
            // /proc/self/maps lists this process's memory mappings one per line, including the
            // paths of mapped files, so code loaded from another app's directory shows that
            // package in its path.
            bufferedReader = new BufferedReader(new FileReader("/proc/self/maps"));
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                for (String cloneName : CLONE_PACKAGES) {
                    if (line.contains(cloneName)) {
                        checkResult.put("checkByApkSoFileName", line);
                        // Returning inside try still runs finally, so the reader is closed on a
                        // hit too.
                        return true;
                    }
                }
            }
        } catch (Exception ignore) {
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                }
            }
        }
        return result;
    }

    /**
     * 通过获取到的 AppTasks 中的包名 检测各种克隆应用
     */
    public static boolean checkTaskPackage(Context context, JSONObject checkResult) {
        boolean result = false;
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.AppTask> list;
        list = activityManager.getAppTasks();
        if (list == null || list.isEmpty()) {
            return result;
        }
        // Only the first task is inspected.
        ActivityManager.RecentTaskInfo recentTaskInfo = list.get(0).getTaskInfo();
        if (recentTaskInfo == null) {
            return result;
        }
        // The root activity is preferred; topActivity is used only when it is null, and if both
        // are null the result is false.
        if (recentTaskInfo.baseActivity != null) {
            // A task of this app whose activity belongs to another package counts as a hit:
            // context package a.b with activity package x.y gives true and stores x.y.
            result = !(TextUtils.equals(recentTaskInfo.baseActivity.getPackageName(),
                    context.getPackageName()));
            if (result) {
                try {
                    checkResult.put("checkByBasePackageName", recentTaskInfo.baseActivity.getPackageName());
                } catch (JSONException e) {

                }
            }
        } else if (recentTaskInfo.topActivity != null) {
            result = !(TextUtils.equals(recentTaskInfo.topActivity.getPackageName(),
                    context.getPackageName()));
            if (result) {
                try {
                    checkResult.put("checkByBasePackageName", recentTaskInfo.topActivity.getPackageName());
                } catch (JSONException ignore) {
                }
            }
        }
        return result;
    }

    /**
     * 通过尝试创建一个 LocalServerSocket 检测各种克隆应用
     */
    public static boolean checkLocalSocket(String packageName, JSONObject checkResult) {
        boolean result = false;
        if (localServerSocket != null) {
            return false;
        }
        try {
            // Binding throws IOException when the name is already bound, e.g. by another process
            // using the same package name; that failure is the positive result, and its message is
            // recorded.
            localServerSocket = new LocalServerSocket(packageName);
        } catch (IOException ioe) {
            result = true;
            try {
                checkResult.put("checkByCreateLocalServerSocket", ioe.getMessage());
            } catch (JSONException e) {
            }
        }
        return result;
    }

    /**
     * 通过检测私有目录的父目录是否可写 检测克隆应用
     */
    public static boolean checkPrivateParent(Context context, JSONObject checkResult) {
        // The parent of the files directory is the app's data directory; appending .. names the
        // directory above it.
        String parent = context.getFilesDir().getParent();
        File file = new File(parent + File.separator + "..");
        if (file.canWrite()) {
            try {
                checkResult.put("checkByPrivateFileParentPathCanWrite", parent);
            } catch (JSONException ignore) {
            }
        }
        // canWrite is queried a second time, so the result reflects the file system at this
        // moment.
        return file.canWrite();
    }

    /**
     * 通过检测私有目录 cloneSet 检测克隆应用
     */
    public static boolean checkPrivatePath(Context context, JSONObject checkResult) {
        String privatePath = context.getFilesDir().getPath();
        // A hit records the whole path; it needs only a listed package name to appear anywhere in
        // that path.
        for (String clonePackage : CLONE_PACKAGES) {
            if (privatePath.contains(clonePackage)) {
                try {
                    checkResult.put("checkByPrivateFilePath", privatePath);
                } catch (JSONException ignore) {
                }
                return true;
            }
        }
        return false;
    }

    /**
     * 通过检测 uid 检测克隆应用
     */
    public static boolean checkProcessUid(JSONObject checkResult) {
        // An Android uid is userId * 100000 + appId, so integer division yields the user id: uid
        // 1010123 gives 10, and uid 10123 gives 0.
        final int userId = android.os.Process.myUid() / 100000;
        // Any user other than 0 counts as a hit.
        if (userId > 0) {
            try {
                checkResult.put("checkByProcessUid", userId);
            } catch (JSONException ignore) {
            }
        }
        return (userId > 0);
    }


    public static boolean checkClone(Context context, boolean checked) {
        // With checked false no check runs, and cloneDetected keeps its previous value.
        if (!checked) {
            return false;
        }
        try {
            JSONObject checkResult = new JSONObject();
            long st = System.currentTimeMillis();
            // All five checks run before their results are combined, unlike quickCheck, so every
            // check that matches adds its evidence to the JSON.
            boolean checkByProcessUid = checkProcessUid(checkResult);
            boolean checkByPrivatePath = checkPrivatePath(context, checkResult);
            boolean checkByPrivateParent = checkPrivateParent(context, checkResult);
            boolean checkProcMaps = checkProcMaps(checkResult);
            boolean checkTaskPackage = checkTaskPackage(context, checkResult);
            cloneDetected = checkByProcessUid || checkByPrivatePath || checkByPrivateParent || checkProcMaps || checkTaskPackage;
            if (cloneDetected) {
                // The elapsed time covers the five checks only and is added just before logging.
                checkResult.put("check_time", System.currentTimeMillis() - st);
                DcsLogHelper.warnEvent(DcsEvent.Sys, "RunningStatusCheck", "识别为分身启动: "+checkResult, "CloneCheckUtils.class", "CloneCheck");
                AnalyticsManager.getInstance().setFlag("CloneCheck", true);
            }
            return cloneDetected;
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Reads the stored verdict without running any check.
     */
    public static boolean isCloneDetected(Context context) {
        return cloneDetected;
    }

    /**
     * Stops at the first hit, in this order, and leaves out the memory-map scan; the JSON evidence
     * is collected but not logged.
     */
    public static boolean quickCheck(Context context) {
        try {
            long st = System.currentTimeMillis();
            JSONObject checkResult = new JSONObject();
            cloneDetected = checkProcessUid(checkResult) || checkPrivatePath(context, checkResult) ||
                    checkPrivateParent(context, checkResult)  || checkTaskPackage(context, checkResult);
            // Logs only when AppProcessUtils.isMainProcess returns true, while cloneDetected is
            // set in every process.
            if (cloneDetected && AppProcessUtils.isMainProcess(context)) {
                DcsLogHelper.warnEvent(DcsEvent.Sys, "RunningStatusCheck", "quickCheck 识别为分身启动 "+(System.currentTimeMillis() - st), "CloneCheckUtils.class", "quickCheck");
            }
            return cloneDetected;
        } catch (Exception e) {
        }
        return false;
    }
}
