package unnamed;

import com.zalvotec.sdk.log.WBLogger;
import androidx.annotation.NonNull;

/**
 * Log of the game launcher dialogs (WBGameStartBaseFragment and its launchers), under the same
 * "gameStart" tag GameStartLog uses.
 */
public final class Tracker {
    @NonNull
    public static final String TAG = GameStartLog.TAG;

    public static void logError(@NonNull String msg) {
        WBLogger.Logcat.tag(TAG).e(msg);
    }

    public static void info(@NonNull String msg) {
        WBLogger.Logcat.tag(TAG).i(msg);
    }

    public static void warn(@NonNull String msg) {
        WBLogger.Logcat.tag(TAG).w(msg);
    }
}
