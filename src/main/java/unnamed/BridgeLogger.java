/*
 * Static helpers that forward game-module log lines to DcsLogHelper at several levels, mostly
 * under DcsScene.Game. The JSON variants put the message and the cached processName into an object
 * with the keys info and processName, then send its string form. initProcessName should run before
 * those calls, because until then processName is empty. It fills the cache once from
 * getCurrentProcessName, which matches this process's pid against the running app processes.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import com.zalvotec.dcs.DcsScene;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 日志上报工具
 */
public class BridgeLogger {

    /**
     * Cached name of this process, copied into every JSON log payload; it stays empty until
     * initProcessName gets a non-empty name.
     */
    public static String processName = "";

    public static void logInfo(String moduleName, String message, String tag) {
        // The tag is passed twice, filling both trailing tag arguments of the helper.
        DcsLogHelper.debugScene(DcsScene.Game, moduleName, message, tag, tag);
    }

    public static void logJsonInfo(String moduleName, String message, String tag) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("info", message);
            jsonObject.put("processName", processName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent through errorScene even when building the JSON failed; a failed put only leaves
        // fewer keys in the object.
        DcsLogHelper.errorScene(DcsScene.Game, moduleName, jsonObject.toString(), tag, tag);
    }

    public static void logJsonInfoNoScene(String scene, String businessTag, String moduleName, String tag) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("info", businessTag);
            jsonObject.put("processName", processName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Unlike the other JSON loggers, the scene comes from the caller and the scene-less error
        // method is used, with businessTag as the info value.
        DcsLogHelper.error(scene, jsonObject.toString(), moduleName, tag);
    }

    public static void logDebug(String moduleName, String message, String tag) {
        DcsLogHelper.info(moduleName, message, tag, tag);
    }


    public static void logEvent(String moduleName, String message, String tag) {
        DcsLogHelper.traceScene(DcsScene.Game, moduleName, message, tag, tag);
    }

    public static void logJsonError(String moduleName, String message, String tag) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("info", message);
            jsonObject.put("processName", processName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        DcsLogHelper.warnScene(DcsScene.Game, moduleName, jsonObject.toString(), tag, tag);
    }

    public static void logError(String subTag, String message, String tag, String throwable) {
        DcsLogHelper.warnScene(DcsScene.Game, subTag, message, tag, throwable);
    }

    /**
     * 进程名为空时获取并缓存当前进程名
     */
    public static void initProcessName(Context context) {
        // If the lookup returns empty, the cache stays empty and a later call tries again.
        if (TextUtils.isEmpty(processName)) {
            processName = getCurrentProcessName(context);
        }
    }

    /**
     * 获取当前进程名
     */
    public static String getCurrentProcessName(Context context) {
        if (context == null) {
            return "";
        }

        // Use the application context when there is one, so the system service is taken from the
        // app-wide context.
        if (context.getApplicationContext() != null) {
            context = context.getApplicationContext();
        }
        String currentProcessName = "";
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager)
                context.getSystemService(Context.ACTIVITY_SERVICE);

        // A missing manager or an empty process list gives an empty name rather than an exception.
        if (manager == null || manager.getRunningAppProcesses() == null || manager.getRunningAppProcesses().isEmpty()) {
            return "";
        }

        // The first entry whose pid equals this process's pid wins; if none matches, the empty
        // default is returned.
        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            if (processInfo.pid == pid) {
                currentProcessName = processInfo.processName;
                break;
            }
        }
        return currentProcessName;
    }
}
