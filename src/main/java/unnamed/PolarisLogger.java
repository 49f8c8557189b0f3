/*
 * Formats this module's log messages as 【Polaris-process】=> message under the PolarisLog tag,
 * taking the current process name from ProcessRegistry. InfoLogger prints to logcat only while
 * debugEnabled is true. Each ErrorLogger method first makes that same debug echo, then always
 * sends the message through DcsLogHelper with DcsPolaris as both trailing arguments. i skips both
 * and calls Logger.i directly with the caller's tag.
 */
package unnamed;

import android.util.Log;

/**
 * 专门记录本模块的日志
 *
 */
public class PolarisLogger {

    public static final String LOG_TAG = "PolarisLog";

    /**
     * Defaults to false; while false, InfoLogger.logDebug returns without looking up the process
     * name.
     */
    public static boolean debugEnabled;

    /** Logcat line, as Logger.i. */
    public static void i(String tag, String msg) {
        Logger.i(tag, msg);
    }

    public static class InfoLogger {
        public static void logDebug(String msg) {
            if (debugEnabled) {
                ProcessRegistry processRegistry = ProcessRegistry.getInstance();
                String procName = processRegistry.getCurrentProcName();
                // In a process named main, the message done is printed as 【Polaris-main】=> done.
                Log.d(LOG_TAG, String.format("【Polaris-%s】=> %s", procName, msg));
            }
        }
    }

    public static class ErrorLogger {
        public static void logInfo(String msg) {
            InfoLogger.logDebug(msg);
            ProcessRegistry processRegistry = ProcessRegistry.getInstance();
            String procName = processRegistry.getCurrentProcName();
            DcsLogHelper.error(LOG_TAG, String.format("【Polaris-%s】=> %s", procName, msg), "DcsPolaris", "DcsPolaris");
        }

        public static void logWarn(String msg) {
            InfoLogger.logDebug(msg);
            ProcessRegistry processRegistry = ProcessRegistry.getInstance();
            String procName = processRegistry.getCurrentProcName();
            DcsLogHelper.info(LOG_TAG, String.format("【Polaris-%s】=> %s", procName, msg), "DcsPolaris", "DcsPolaris");
        }

        public static void logError(String msg) {
            InfoLogger.logDebug(msg);
            ProcessRegistry processRegistry = ProcessRegistry.getInstance();
            String procName = processRegistry.getCurrentProcName();
            DcsLogHelper.warn(LOG_TAG, String.format("【Polaris-%s】=> %s", procName, msg), "DcsPolaris", "DcsPolaris");
        }
    }
}
