package unnamed;

import android.util.Log;

/**
 * Logcat lines of the media engines, and the error-logger contract of the Polaris start task.
 */
public final class Logger {
    private Logger() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    /** Takes one error line. */
    public interface ErrorLogger {
        void log(String msg);
    }
}
