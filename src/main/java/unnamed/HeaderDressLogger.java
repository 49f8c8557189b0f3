package unnamed;

import android.util.Log;

import com.zalvotec.dcs.DcsEvent;
import com.zalvotec.dcs.DcsScene;

/**
 * Module logger: logcat lines with a tag and a String.format pattern, plus scene/event reports
 * that go to the DCS log.
 */
public final class HeaderDressLogger {
    private HeaderDressLogger() {
    }

    public static void verbose(String tag, String format, Object... args) {
        Log.v(tag, format(format, args));
    }

    public static void debug(String tag, String format, Object... args) {
        Log.d(tag, format(format, args));
    }

    public static void info(String tag, String format, Object... args) {
        Log.i(tag, format(format, args));
    }

    public static void warn(String tag, String format, Object... args) {
        Log.w(tag, format(format, args));
    }

    public static void error(String tag, String format, Object... args) {
        Log.e(tag, format(format, args));
    }

    /** A misuse that must not pass unnoticed: logged at the highest level. */
    public static void fatal(String tag, String format, Object... args) {
        Log.wtf(tag, format(format, args));
    }

    /** Reports an error of a scene and event to the DCS log. */
    public static void report(DcsScene scene, DcsEvent event, String p1, String p2, String p3, String p4) {
        DcsLogHelper.errorSceneEvent(scene, event, p1, p2, p3, p4);
    }

    /** A debug trace of a scene to the DCS log. */
    public static void debugScene(DcsScene scene, String p1, String p2, String p3, String p4) {
        DcsLogHelper.traceScene(scene, p1, p2, p3, p4);
    }

    private static String format(String format, Object... args) {
        if (format == null) {
            return "null";
        }
        if (args == null || args.length == 0) {
            return format;
        }
        try {
            return String.format(format, args);
        } catch (RuntimeException e) {
            return format;
        }
    }
}
