package unnamed;

import com.google.gson.Gson;
import com.zalvotec.core.media.wbrtc.bean.RtcConfig;

/**
 * Tells whether a pushed rtc config differs from the one the engine runs with. RtcConfig has no
 * equals, so the two are compared by their JSON form; no current config counts as changed.
 */
public final class RtcConfigComparator {
    private static final Gson GSON = new Gson();

    private RtcConfigComparator() {
    }

    public static boolean isChanged(RtcConfig next, RtcConfig current) {
        if (current == null) {
            return next != null;
        }
        return next == null || !GSON.toJson(next).equals(GSON.toJson(current));
    }
}
