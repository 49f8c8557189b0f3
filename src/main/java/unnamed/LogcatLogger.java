/*
 * Records each message through LoggerWrapper2, then prints it to logcat with errorCode as the
 * priority and category as the tag, using NO_TAG when category is null.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LogcatLogger implements LogStrategy {

    public static final String DEFAULT_TAG      = "NO_TAG";

    @Override
    public void onResult(int errorCode, @Nullable String category, @NonNull String msg) {
        LoggerWrapper2.record(msg);
        category = category == null ? DEFAULT_TAG : category;

        Log.println(errorCode, category, msg);
    }
}
