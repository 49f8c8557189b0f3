/*
 * Keeps one process-wide level in a static field and, on each setLevel, also saves it with the
 * current user's uid through AppInfoSpManager. The range checks can read either the in-memory copy
 * or the saved copy.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;
import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ComposeSettings {

    @NotNull
    public static final ComposeSettings instance = new ComposeSettings();

    public static int level;

    public static final int MAX_LEVEL = 8;

    public final int getLevel() {
        return level;
    }

    public final boolean isLevelInMidRange() {
        // Both bounds are exclusive and MAX_LEVEL - 1 is 7, so only 2 through 6 pass; for example,
        // 1 and 7 both return false.
        return level > 1 && level < MAX_LEVEL - 1;
    }

    public final boolean isServiceLevelInMidRange() {
        int serviceLevel = AppInfoSpManager.getInstance().getAudioRoomStatus();
        return serviceLevel > 1 && serviceLevel < MAX_LEVEL - 1;
    }

    public final void setLevel(int level) {
        ComposeSettings.level = level;
        AppInfoSpManager.getInstance().setAudioRoomStatus(ComposeSettings.level);
        AppInfoSpManager.getInstance().setAudioRoomOwnerUid(UserSession.getUid());
    }
}
