/*
 * Writes errors to logcat under one tag; the exception and report variants log the stack trace at
 * error level, and d logs it at debug level.
 */
package unnamed;

import android.util.Log;

/**
 * Logs caught errors that callers otherwise swallow (failed requests, parse and FFI errors).
 */
public final class ErrorLogger {
    private static final String TAG = "ErrorLogger";

    private ErrorLogger() {
    }

    public static void log(Throwable throwable) {
        Log.e(TAG, Log.getStackTraceString(throwable));
    }

    public static void log(String message) {
        // String.valueOf turns a null message into the text "null" rather than passing null.
        Log.e(TAG, String.valueOf(message));
    }

    public static void logException(Throwable throwable) {
        log(throwable);
    }

    public static void report(Throwable throwable) {
        log(throwable);
    }

    public static void d(Throwable throwable) {
        Log.d(TAG, Log.getStackTraceString(throwable));
    }
}
