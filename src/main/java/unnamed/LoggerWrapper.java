/*
 * Adapts a Logger9 to the LogSink interface and forwards each log call unchanged; the no-argument
 * constructor builds the logger with DefaultLogFormat's builder.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Logger 兼容包装 LogSink
 */
public class LoggerWrapper implements LogSink {
    @NonNull
    public final Logger9 logger;

    public LoggerWrapper() {
        logger = DefaultLogFormat.newBuilder().build();
    }

    public LoggerWrapper(@NonNull Logger9 logger) {
        this.logger = LoggerWrapper2.checkNotNull(logger);
    }

    @Override
    public void log(int priority, @Nullable String tag, @NonNull String newline) {
        logger.log(priority, tag, newline);
    }

    @Override
    public boolean isLoggable(int priority, @Nullable String category) {
        // Every priority and category is accepted; nothing is filtered here.
        return true;
    }
}
