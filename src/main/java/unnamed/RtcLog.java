/*
 * Static logging front for the WB_RTC component. debug forwards every non-null message to
 * DcsLogHelper as a scene event, and also writes it to logcat while enabled is set. info and error
 * write only to logcat, and only while enabled is set. The $default methods take a bit mask and
 * fill each omitted argument with its default value.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.zalvotec.dcs.DcsEvent;
import com.zalvotec.dcs.DcsScene;
import org.jetbrains.annotations.NotNull;

public final class RtcLog {
    @NotNull
    public static final String TAG = "WB_RTC";
    /**
     * Off until enable or setEnabled(true) is called. It gates only logcat output, not the
     * DcsLogHelper call in debug.
     */
    public static boolean enabled;

    public static final void enable() {
        enabled = true;
    }

    public static final boolean isEnabled() {
        return enabled;
    }

    @MethodMarker
    public static final void debug(@Nullable String message) {
        // Mask 7 sets all three defaults: category "rtc", scene "voice" and event VoiceRoom.
        debug$default(null, null, null, message, 7, null);
    }

    @MethodMarker
    public static final void debug(@Nullable String category, @Nullable String message) {
        // Mask 6 keeps the category and uses the default scene and event.
        debug$default(category, null, null, message, 6, null);
    }

    @MethodMarker
    public static final void debug(@Nullable String category, @Nullable String scene, @Nullable DcsScene event, @Nullable String message) {
        if (message != null) {
            DcsLogHelper.warnSceneEvent(event, DcsEvent.Biz, TAG, message, category, scene);
            if (enabled) {
                Log.d(TAG + '_' + category, message);
            }
        }
    }

    @MethodMarker
    public static final void debug(@Nullable String category, @Nullable String scene, @Nullable String message) {
        // Mask 4 uses the default only for the event.
        debug$default(category, scene, null, message, 4, null);
    }

    public static void debug$default(String category, String scene, DcsScene event, String message, int mask, Object unused) {
        debug((mask & 1) != 0 ? "rtc" : category, (mask & 2) != 0 ? "voice" : scene,
                (mask & 4) != 0 ? DcsScene.VoiceRoom : event, message);
    }

    @MethodMarker
    public static final void info(@Nullable String message) {
        info$default(null, message, 1, null);
    }

    @MethodMarker
    public static final void info(@Nullable String category, @Nullable String message) {
        if (message == null) {
            return;
        }
        if (!enabled) {
            return;
        }
        // An empty or null category gives the bare tag; otherwise the tag is TAG_category, for
        // example WB_RTC_x.
        Log.d(TextUtils.isEmpty(category) ? TAG : TAG + '_' + category, message);
    }

    public static void info$default(String category, String message, int mask, Object unused) {
        // Mask bit 1 replaces the category with an empty string, so the bare tag is used.
        info((mask & 1) != 0 ? "" : category, message);
    }

    @MethodMarker
    public static final void error(@Nullable String message) {
        error$default(null, message, 1, null);
    }

    @MethodMarker
    public static final void error(@Nullable String category, @Nullable String message) {
        if (message == null) {
            return;
        }
        if (!enabled) {
            return;
        }
        Log.e(TextUtils.isEmpty(category) ? TAG : TAG + '_' + category, message);
    }

    public static void error$default(String category, String message, int mask, Object unused) {
        error((mask & 1) != 0 ? "" : category, message);
    }

    public static final void setEnabled(boolean set) {
        enabled = set;
    }
}
