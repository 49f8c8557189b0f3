package unnamed;

/**
 * Logging sink. Only `error` accepts a null tag and an optional throwable.
 */
public interface Logger11 {
    void verbose(@NonNull2 String msg, @NonNull2 String tag);

    void warn(@NonNull2 String msg, @NonNull2 String tag);

    void debug(@NonNull2 String msg, @NonNull2 String tag);

    void error(@NonNull2 String msg, @Nullable2 String tag, @Nullable2 Throwable e);

    void info(@NonNull2 String msg, @NonNull2 String tag);
}
