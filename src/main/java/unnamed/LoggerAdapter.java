/*
 * Forwards LogSink calls to a Logger9, taken from DefaultLoggerProvider by default or wrapped with
 * LoggerWrapper2 when one is passed in. isLoggable answers true for every priority, so any
 * filtering happens in the logger.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LoggerAdapter implements LogSink {

    @NonNull
    public final Logger9 logger;

    public LoggerAdapter() {
        this.logger = DefaultLoggerProvider.getInstance().getLogger();
    }

    public LoggerAdapter(@NonNull Logger9 logger) {
        this.logger = LoggerWrapper2.wrap(logger);
    }

    @Override
    public void log(int priority, @Nullable String tag, @NonNull String message) {
        logger.log(priority, tag, message);
    }

    @Override
    public boolean isLoggable(int priority, @Nullable String tag) {
        return true;
    }
}
