package unnamed;

import com.cicada.player.utils.Logger;

/**
 * Passes the Aliyun player's log lines to the app's log (tag "AliyunPlayer"), at their level.
 */
public class AliLogCallback implements Logger.OnLogCallback {
    private static final String TAG = "AliyunPlayer";

    @Override
    public void onLog(Logger.LogLevel level, String msg) {
        if (level == Logger.LogLevel.AF_LOG_LEVEL_ERROR || level == Logger.LogLevel.AF_LOG_LEVEL_FATAL) {
            android.util.Log.e(TAG, msg);
        } else if (level == Logger.LogLevel.AF_LOG_LEVEL_WARNING) {
            android.util.Log.w(TAG, msg);
        } else {
            android.util.Log.d(TAG, msg);
        }
    }
}
