package unnamed;

/**
 * These are compile-time constants, so users copy the values and must be recompiled after a
 * change.
 */
public final class MessageKeys {
    @NonNull2
    public static final String fromUidKey = "fromUid";
    @NonNull2
    public static final String toUidKey = "toUid";
    @NonNull2
    public static final String dataKey = "data";
}
