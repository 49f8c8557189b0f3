/*
 * Sends an "onUserClick" statistics event through WBDataStatisticsManager with source, page name
 * and button name. The $default overload nulls source or page name when their mask bits are set,
 * and any null becomes an empty string in the event.
 */
package unnamed;

import com.zalvotec.sdk.stat.WBDataStatisticsManager;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * User click tracking util.
 */
public final class UserClickTracker {
    public static void trackButtonClick$default(String source, String pageName, String buttonName, int mask, Object marker) {
        // Bit 1 drops source and bit 2 drops pageName, so mask 3 sends both as "". The marker
        // argument is not used.
        trackButtonClick((mask & 1) != 0 ? null : source, (mask & 2) != 0 ? null : pageName, buttonName);
    }

    public static final void trackButtonClick(@Nullable String source, @Nullable String pageName, @NonNull String buttonName) {
        // A null buttonName throws here, before any event is built.
        Intrinsics.checkNotNullParameter(buttonName, "buttonName");
        HashMap<String, Object> params = new HashMap<>(4);
        params.put("source", source == null ? "" : source);
        params.put("page_name", pageName == null ? "" : pageName);
        params.put("button_name", buttonName);
        WBDataStatisticsManager.trackEvent("onUserClick", params);
    }
}
