package unnamed;

import android.text.TextUtils;
import android.util.Log;

/**
 * Logcat logging for the modules that call it (red packets, barrage, upload commands, voice room).
 * The overloads with a trailing (int, Object) pair are the default-argument forms: bit 1 leaves
 * the tag at its default.
 */
public final class LogUtil {
    private static final String TAG = "LogUtil";

    private LogUtil() {
    }

    private static String tagOr(String tag) {
        return TextUtils.isEmpty(tag) ? TAG : tag;
    }

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    /** Debug line; the tag comes second. */
    public static void log(String msg, String tag) {
        Log.d(tagOr(tag), String.valueOf(msg));
    }

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        Log.d(tagOr(tag), String.valueOf(msg));
    }

    public static void debug(String tag, String msg, int mask, Object unused) {
        debug((mask & 1) != 0 ? null : tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tagOr(tag), String.valueOf(msg));
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tagOr(tag), String.valueOf(msg));
    }

    public static void error(String tag, String msg, int mask, Object unused) {
        error((mask & 1) != 0 ? null : tag, msg);
    }

    /** Error line; the tag comes second. */
    public static void e(String msg, String tag) {
        Log.e(tagOr(tag), String.valueOf(msg));
    }

    /** Warning line; the tag comes second. */
    public static void b(String msg, String tag) {
        Log.w(tagOr(tag), String.valueOf(msg));
    }
}
