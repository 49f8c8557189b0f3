/*
 * Forwards log messages, each with a tag, content and page, to HeaderDressLogger. Every method
 * first checks all three arguments for null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmStatic;
import androidx.annotation.NonNull;

/**
 * Each method passes page twice to HeaderDressLogger.
 */
public final class LogHelper {
    /**
     * The single object instance; the methods are static, so callers need not use it.
     */
    @NonNull
    public static final LogHelper INSTANCE = new LogHelper();

    @JvmStatic
    public static final void logInfo(@NonNull String tag, @NonNull String content, @NonNull String page) {
        // checkNotNullParameter throws on null, naming the parameter, so nothing is logged for a
        // call with a null argument.
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(page, "page");
        HeaderDressLogger.debug(tag, content, page, page);
    }

    @JvmStatic
    public static final void logDebug(@NonNull String tag, @NonNull String content, @NonNull String page) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(page, "page");
        HeaderDressLogger.error(tag, content, page, page);
    }

    @JvmStatic
    public static final void logWarning(@NonNull String tag, @NonNull String content, @NonNull String page) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(page, "page");
        HeaderDressLogger.info(tag, content, page, page);
    }

    @JvmStatic
    public static final void logError(@NonNull String tag, @NonNull String content, @NonNull String page) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(page, "page");
        HeaderDressLogger.warn(tag, content, page, page);
    }
}
