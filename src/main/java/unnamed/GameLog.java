/*
 * Logging helpers for the game invite feature. Debug output goes both to logcat and to
 * HeaderDressLogger, while errors go to logcat only. logRemote sends a message through WBLogger's
 * remote channel, and the one-argument forms use the fixed GameInvite tag.
 */
package unnamed;

import com.zalvotec.sdk.log.Policy;
import com.zalvotec.sdk.log.WBLogger;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class GameLog {
    @NonNull
    public static final String logTag = "GameInvite";
    @NonNull
    public static final String moduleTag = "GameInviteModule";
    public static final int TYPE_PRIMARY = 1;
    public static final int TYPE_SECONDARY = 2;

    /**
     * log and logDetail behave exactly like logDebug.
     */
    public static final void log(@NonNull String msg) {
        logDebug(msg);
    }

    public static final void logDetail(@NonNull String msg) {
        logDebug(msg);
    }

    public static final void logDebug(@NonNull String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        // Each debug message goes to logcat with a trailing newline, and also to HeaderDressLogger under the
        // same tag.
        WBLogger.Logcat.tag(logTag).d(msg + "\n", new Object[0]);
        HeaderDressLogger.info(logTag, msg, "GameInviteUtil", "GameInviteUtil");
    }

    /**
     * Same routing as logDebug(msg) but under the caller's tag; HeaderDressLogger still receives
     * GameInviteUtil for its last two arguments.
     */
    public static final void logDebug(@NonNull String tag, @NonNull String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        WBLogger.Logcat.tag(tag).d(msg + "\n", new Object[0]);
        HeaderDressLogger.info(tag, msg, "GameInviteUtil", "GameInviteUtil");
    }

    /**
     * Not written to logcat; the module tag and the log tag are fixed, and the full policy is
     * passed.
     */
    public static final void logRemote(@NonNull String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        WBLogger.Remote.logCustom(2, moduleTag, logTag, msg, Policy.POLICY_FULL);
    }

    public static final void logError(@NonNull String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        // Errors reach logcat only. Unlike logDebug, they are not passed to HeaderDressLogger.
        WBLogger.Logcat.tag(logTag).e(msg + "\n");
    }

    /**
     * Caller-tagged form of logError, again written to logcat only.
     */
    public static final void logError(@NonNull String tag, @NonNull String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        WBLogger.Logcat.tag(tag).e(msg + "\n");
    }
}
