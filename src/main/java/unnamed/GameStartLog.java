/*
 * Logging and result-code helpers for the game start flow. Debug, warning and error lines go to
 * WBLogger's logcat under the gameStart or opGoRoom tag. Remote entries go through
 * WBLogger.Remote.logCustom, with 2 as the first argument, gameStart as the category and the full
 * policy. isValidCode accepts a string whose parsed integer lies in 100 to 999 or is exactly 2000.
 */
package unnamed;

import android.text.TextUtils;

import com.zalvotec.sdk.log.Policy;
import com.zalvotec.sdk.log.WBLogger;

import java.text.DateFormat;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class GameStartLog {
    @NonNull
    public static final String TAG = "gameStart";
    @NonNull
    public static final String GO_ROOM_TAG = "opGoRoom";

    @NonNull
    public static final String formatTime(long timeMillis) {
        // Medium date and time style (DateFormat value 2) in the China locale.
        String format = DateFormat.getDateTimeInstance(2, 2, Locale.CHINA).format(Long.valueOf(timeMillis));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }


    public static final boolean isCode2000(@Nullable String code) {
        Integer parseInteger;
        // A null string, a null parse result or any value other than 2000 gives false; e.g. "2000"
        // gives true and "200" gives false.
        return (code == null || (parseInteger = StringNumberParser.parseInteger(code)) == null || parseInteger.intValue() != 2000) ? false : true;
    }


    public static final boolean isCodeInRange(@Nullable String code) {
        // IntRange includes both ends, so "100" and "999" pass and "1000" does not.
        kotlin.ranges.IntRange range = new kotlin.ranges.IntRange(100, 999);
        Integer parseInteger = code != null ? StringNumberParser.parseInteger(code) : null;
        return parseInteger != null && range.contains(parseInteger.intValue());
    }


    public static final boolean isValidCode(@Nullable String code) {
        // E.g. "404" passes by the range and "2000" by the exact match, while "1500" and null
        // fail.
        return !isCodeInRange(code) ? isCode2000(code) : true;
    }


    public static final void logDebug(@NonNull String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        WBLogger.Logcat.tag(TAG).d(msg, new Object[0]);
    }


    public static final void logRemote(@NonNull String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        // Category and tag are both gameStart here, since TAG equals that literal.
        WBLogger.Remote.logCustom(2, "gameStart", TAG, msg, Policy.POLICY_FULL);
    }


    /**
     * Null or empty messages are skipped instead of failing the null check, and a null tag falls
     * back to TAG.
     */
    public static final void logRemoteWithTag(@Nullable String msg, @Nullable String tag) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        WBLogger.Remote.logCustom(2, "gameStart", tag == null ? TAG : tag, msg, Policy.POLICY_FULL);
    }


    public static final void logError(@NonNull String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        WBLogger.Logcat.tag(TAG).e(msg);
    }


    public static final void logRemoteGoRoom(@NonNull String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        WBLogger.Remote.logCustom(2, "gameStart", GO_ROOM_TAG, msg, Policy.POLICY_FULL);
    }

    public static final void logGoRoomDebug(@NonNull String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        WBLogger.Logcat.tag(GO_ROOM_TAG).d(msg, new Object[0]);
    }

    /**
     * The launch steps' plain log line: the debug log under TAG.
     */
    public static final void log(@NonNull String msg) {
        logDebug(msg);
    }

    public static final void logWarn(@NonNull String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        WBLogger.Logcat.tag(TAG).w(msg, new Object[0]);
    }
}
