package unnamed;

/**
 * Each method passes page twice to Logger4.
 */
public final class LogHelper {
    @NonNull2
    public static final LogHelper INSTANCE = new LogHelper();

    /**
     * Writes at debug level despite the name.
     */
    @JvmStatic
    public static final void logInfo(@NonNull2 String tag, @NonNull2 String content, @NonNull2 String page) {
        Intrinsics.p(tag, "tag");
        Intrinsics.p(content, "content");
        Intrinsics.p(page, "page");
        Logger4.debug(tag, content, page, page);
    }

    /**
     * Writes at error level despite the name.
     */
    @JvmStatic
    public static final void logDebug(@NonNull2 String tag, @NonNull2 String content, @NonNull2 String page) {
        Intrinsics.p(tag, "tag");
        Intrinsics.p(content, "content");
        Intrinsics.p(page, "page");
        Logger4.error(tag, content, page, page);
    }

    /**
     * Writes at info level despite the name.
     */
    @JvmStatic
    public static final void logWarning(@NonNull2 String tag, @NonNull2 String content, @NonNull2 String page) {
        Intrinsics.p(tag, "tag");
        Intrinsics.p(content, "content");
        Intrinsics.p(page, "page");
        Logger4.info(tag, content, page, page);
    }

    /**
     * Writes at warn level despite the name.
     */
    @JvmStatic
    public static final void logError(@NonNull2 String tag, @NonNull2 String content, @NonNull2 String page) {
        Intrinsics.p(tag, "tag");
        Intrinsics.p(content, "content");
        Intrinsics.p(page, "page");
        Logger4.warn(tag, content, page, page);
    }
}
