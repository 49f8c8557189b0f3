/*
 * Static helpers that send crash and log events to DcsLogHelper under DcsEvent.Crash with the
 * fixed tag "WbBugCrash". The two upload methods build a map holding a clone flag, a game status
 * and game type, an optional sub type, a stack trace and crash info. They turn it into JSON with
 * Gson and send it through logErrorEvent. No state is kept between calls.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.dcs.DcsEvent;

import java.util.HashMap;
import java.util.Map;

public class DcsCrashReporter {
    /**
     * Each wrapper forwards the event and passes the message in both of the last two arguments.
     */
    public static void logCrashEvent(String event, String message) {
        DcsLogHelper.debugEvent(DcsEvent.Crash, "WbBugCrash", event, message, message);
    }

    public static void logErrorEvent(String event, String message) {
        DcsLogHelper.errorEvent(DcsEvent.Crash, "WbBugCrash", event, message, message);
    }

    public static void logWarnEvent(String event, String message) {
        DcsLogHelper.infoEvent(DcsEvent.Crash, "WbBugCrash", event, message, message);
    }

    public static void logInfoEvent(String event, String message) {
        DcsLogHelper.traceEvent(DcsEvent.Crash, "WbBugCrash", event, message, message);
    }

    public static void logDebugEvent(String event, String message) {
        DcsLogHelper.warnEvent(DcsEvent.Crash, "WbBugCrash", event, message, message);
    }

    /**
     * Takes trace text that is already formatted. Empty or null strings are left out of the map.
     * Any exception while gathering data is caught and printed, so the caller never sees it.
     */
    public static void uploadBuglyCrash(String stackTrace, String crashInfo) {
        try {
            Map<String, Object> params = new HashMap<>();
            params.put("clone", AnalyticsManager.getInstance().isCloneApp(WBContext.getContext()) ? 1 : 0);
            String gameType = UserInfoSPManager.getInstance().getCurrentGameType();
            // For example, an empty game type gives {"clone":0,"status":0} before the optional
            // keys. A non-empty one gives status 1 and adds gameType.
            if (TextUtils.isEmpty(gameType)) {
                params.put("status", 0);
            } else {
                params.put("status", 1);
                params.put("gameType", gameType);
            }
            String gameSubType = UserInfoSPManager.getInstance().getCurrentGameSubType();
            if (!TextUtils.isEmpty(gameSubType)) {
                params.put("gameSubType", gameSubType);
            }
            if (!TextUtils.isEmpty(stackTrace)) {
                params.put("stackTrace", stackTrace);
            }
            if (!TextUtils.isEmpty(crashInfo)) {
                params.put("crashInfo", crashInfo);
            }
            // The JSON text goes in as the event argument, and the provider label goes in as the
            // message.
            logErrorEvent(GsonHolder.getGson().toJson(params), "BuglyCrashLogProvider");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null throwable sends nothing. The caught flag chooses between the "CatchCrashLogProvider"
     * label and the "CrashLogProvider" label.
     */
    public static void uploadCaughtCrash(Throwable e, boolean caught) {
        if (e != null) {
            try {
                Map<String, Object> params = new HashMap<>();
                params.put("clone", AnalyticsManager.getInstance().isCloneApp(WBContext.getContext()) ? 1 : 0);
                String gameType = UserInfoSPManager.getInstance().getCurrentGameType();
                if (TextUtils.isEmpty(gameType)) {
                    params.put("status", 0);
                } else {
                    params.put("status", 1);
                    params.put("gameType", gameType);
                }
                String gameSubType = UserInfoSPManager.getInstance().getCurrentGameSubType();
                if (!TextUtils.isEmpty(gameSubType)) {
                    params.put("gameSubType", gameSubType);
                }
                // getStackTraceString gives the full trace including causes. toString gives the
                // class name and message.
                params.put("stackTrace", Log.getStackTraceString(e));
                params.put("crashInfo", e.toString());
                logErrorEvent(GsonHolder.getGson().toJson(params), caught ? "CatchCrashLogProvider" : "CrashLogProvider");
            } catch (Exception err) {
                err.printStackTrace();
            }
        }
    }
}
