/*
 * Logging and color-parsing helpers that send messages to WBLogger's remote or logcat channel,
 * tagged "wb_letter" unless a tag is given. The $default bridges follow Kotlin's default-argument
 * pattern: bit 2 of the mask marks the second argument as omitted, and the default is put in its
 * place before the full overload runs.
 */
package unnamed;

import android.graphics.Color;

import com.zalvotec.sdk.log.WBLogger;
import kotlin.jvm.JvmOverloads;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LetterLogKt {
    @NotNull
    public static final String TAG = "wb_letter";

    public static final void logRemote(@NotNull String msg) {
        WBLogger.Remote.logCustom(2, "wb_letter", msg);
    }

    @JvmOverloads
    public static final void logDebug(@NotNull String msg) {
        logDebug$default(msg, null, 2, null);
    }

    @JvmOverloads
    public static final void logDebug(@NotNull String msg, @NotNull String tag) {
        WBLogger.Logcat.tag(tag).d(msg, new Object[0]);
    }

    /**
     * Only bit 2 of i swaps in the default tag; without it the passed tag is kept as it is.
     */
    public static void logDebug$default(String msg, String tag, int i, Object obj) {
        if ((i & 2) != 0) {
            tag = "wb_letter";
        }
        logDebug(msg, tag);
    }

    @JvmOverloads
    public static final void logError(@NotNull String msg) {
        logError$default(msg, null, 2, null);
    }

    @JvmOverloads
    public static final void logError(@NotNull String msg, @NotNull String tag) {
        WBLogger.Logcat.tag(tag).e(msg);
    }

    public static void logError$default(String msg, String tag, int i, Object obj) {
        if ((i & 2) != 0) {
            tag = "wb_letter";
        }
        logError(msg, tag);
    }

    @JvmOverloads
    public static final int parseColor(@Nullable String $this$parseColor) {
        return parseColorOrDefault$default($this$parseColor, null, 2, null);
    }

    public static int parseColorOrDefault$default(String colorString, String defaultColor, int i, Object obj) {
        if ((i & 2) != 0) {
            defaultColor = "#D6000000";
        }
        return parseColorOrDefault(colorString, defaultColor);
    }

    @JvmOverloads
    public static final int parseColorOrDefault(@Nullable String $this$parseColorOrDefault, @NotNull String defaultColor) {
        try {
            // A null string falls back to the default color before parsing.
            if ($this$parseColorOrDefault == null) {
                $this$parseColorOrDefault = defaultColor;
            }
            return Color.parseColor($this$parseColorOrDefault);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            logError$default(e.toString(), null, 2, null);
            return Color.parseColor(defaultColor);
        }
    }
}
