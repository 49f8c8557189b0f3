// Stand-in for the Heytap (OPPO) push SDK's log (com.heytap.mcssdk, not served): writes to logcat.
package unnamed;

import android.util.Log;

public final class PushLog2 {
    public static final String TAG = "mcssdk";

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
