/*
 * Forwards each leveled log call to the matching android.util.Log method with the same tag and
 * message. The error level also passes the optional throwable, and nothing is filtered or buffered
 * here.
 */
package unnamed;

import android.util.Log;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AndroidLogger implements LeveledLogSink {

    @Override
    public void verbose(@NonNull String tag, @NonNull String msg) {
        Log.v(tag, msg);
    }

    @Override
    public void info(@NonNull String tag, @NonNull String msg) {
        Log.i(tag, msg);
    }

    @Override
    public void debug(@NonNull String tag, @NonNull String msg) {
        Log.d(tag, msg);
    }

    @Override
    public void warn(@NonNull String tag, @NonNull String msg) {
        Log.w(tag, msg);
    }

    @Override
    public void error(@NonNull String tag, @Nullable String msg, @Nullable Throwable throwable) {
        Log.e(tag, msg, throwable);
    }
}
