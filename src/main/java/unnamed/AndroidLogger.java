package unnamed;

import android.util.Log;

/**
 * Forwards each level directly to android.util.Log with the same tag.
 */
public final class AndroidLogger implements Logger11 {

    @Override
    public void verbose(@NonNull2 String tag, @NonNull2 String msg) {
        Log.v(tag, msg);
    }

    @Override
    public void info(@NonNull2 String tag, @NonNull2 String msg) {
        Log.i(tag, msg);
    }

    @Override
    public void debug(@NonNull2 String tag, @NonNull2 String msg) {
        Log.d(tag, msg);
    }

    @Override
    public void warn(@NonNull2 String tag, @NonNull2 String msg) {
        Log.w(tag, msg);
    }

    @Override
    public void error(@NonNull2 String tag, @Nullable2 String msg, @Nullable2 Throwable throwable) {
        // Only the error level takes a throwable; the other levels log the message alone.
        Log.e(tag, msg, throwable);
    }
}
