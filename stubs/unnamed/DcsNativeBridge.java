// Stand-in for the native DCS log writer (the app's native logging library, not available here).
// Entries go to logcat under their tag; the counter level only limits how many are written.
package unnamed;

import android.util.Log;

public class DcsNativeBridge {
    private static volatile int counterLevel = Integer.MAX_VALUE;

    public static void setCounterLevel(int level) {
        counterLevel = level;
    }

    public static void writeLog(int level, int scene, int event, int subEvent, String tag, String content,
                                String fileName, String page, long threadId, String threadName, String storeKey) {
        if (counterLevel <= 0) {
            return;
        }
        int priority = level < Log.VERBOSE || level > Log.ASSERT ? Log.INFO : level;
        Log.println(priority, tag == null ? "Dcs" : tag,
                "[" + scene + "/" + event + "/" + subEvent + "] " + page + " " + threadName + ": " + content);
    }
}
