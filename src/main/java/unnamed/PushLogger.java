package unnamed;

import android.util.Log;

/**
 * 推送日志输出工具类。
 */
public class PushLogger {

    public static void logWithCaller(String message) {
        Throwable throwable = new Throwable().fillInStackTrace();
        StackTraceElement[] stackTraceElements = throwable.getStackTrace();
        String callMethod = "";
        // Starts at index 0 and skips this class's own frames.
        for (int i = 0; i < stackTraceElements.length; i++) {
            // Compares the class named in the stack element, so the first frame outside this
            // class is taken.
            if (!stackTraceElements[i].getClassName().equals(PushLogger.class.getName())) {
                callMethod = stackTraceElements[i].getClassName();
                callMethod = callMethod.substring(callMethod.lastIndexOf('.') + 1);
                break;
            }
        }

        // The tag is the caller's simple class name with a fixed prefix.
        logChunked("HonorPush_" + callMethod, message, null);
    }

    public static void logChunked(String tag, String message, Throwable throwable) {
        // Messages over 4000 characters are split into chunks of 4000 so each log call stays under
        // the logcat line limit; e.g. 9000 characters log as 4000, 4000 and 1000.
        if (message.length() > 4000) {
            // 超长日志按 4000 字符分段输出
            for (int start = 0; start < message.length(); start += 4000) {
                int max = message.length() > start + 4000 ? start + 4000 : message.length();
                Log.e(tag, message.substring(start, max), throwable);
            }

        } else {
            Log.e(tag, message, throwable);
        }
    }
}
