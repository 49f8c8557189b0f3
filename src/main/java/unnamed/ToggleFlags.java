package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.annotation.NonNull;

@StabilityInferred(parameters = 0)
public final class ToggleFlags {
    @NonNull
    public static final ToggleFlags INSTANCE = new ToggleFlags();
    public static boolean debugEnabled;
    public static boolean liveEnabled;

    public ToggleFlags() {
    }

    public final boolean isDebugEnabled() {
        return debugEnabled;
    }

    public final void setDebugEnabled(boolean value) {
        debugEnabled = value;
    }

    public final boolean isLiveEnabled() {
        return liveEnabled;
    }

    public final void setLiveEnabled(boolean value) {
        liveEnabled = value;
    }

    // ---- Members AudioRoomRtcModule calls ----
    // A room join asked for while the channel was already joined; consumed by the next join check
    private boolean pendingJoin;

    public final boolean isPendingJoin() {
        return pendingJoin;
    }

    public final void setPendingJoin(boolean value) {
        pendingJoin = value;
    }
}
