package unnamed;

import android.util.Log;

public final class RtcLog2 {
    /**
     * Debug output also requires AppConfig2.debugEnabled. Null messages are dropped silently at
     * every level.
     */
    public static final void debug(@Nullable2 String message) {
        if (AppConfig2.debugEnabled && message != null) {
            Log.d(TAG, message);
        }
    }

    public static final void warn(@Nullable2 String message) {
        if (message != null) {
            Log.w(TAG, message);
        }
    }

    public static final void error(@Nullable2 String message) {
        if (message != null) {
            Log.e(TAG, message);
        }
    }


    /**
     * All three levels log under this one tag.
     */
    @NonNull2
    public static final String TAG = "rtc_多频道协议";
}
