/*
 * Log output with five levels, each taking a message and a tag. Only error allows a null tag, and
 * only error takes an optional throwable.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface LeveledLogSink {
    void verbose(@NonNull String msg, @NonNull String tag);

    void warn(@NonNull String msg, @NonNull String tag);

    void debug(@NonNull String msg, @NonNull String tag);

    void error(@NonNull String msg, @Nullable String tag, @Nullable Throwable e);

    void info(@NonNull String msg, @NonNull String tag);
}
