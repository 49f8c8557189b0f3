package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.annotation.NonNull;

/**
 * Fields are static and shared, so every accessor reads and writes the same state through
 * INSTANCE.
 */
@StabilityInferred(parameters = 0)
public final class PkManager {
    public static final int $stable = 8;

    @NonNull
    public static final PkManager INSTANCE = new PkManager();
    public static long startTime;
    public static int count;
    public static boolean enabled;

    public long getStartTime() {
        return startTime;
    }

    public int getCount() {
        return count;
    }

    public boolean isStarted() {
        return startTime > 0L;
    }

    /**
     * Unlike isStarted, any nonzero start time counts here, even a negative one, and enabled must
     * also be set.
     */
    public boolean isActive() {
        return (startTime != 0L) && enabled;
    }

    /**
     * Leaves the enabled flag unchanged.
     */
    public void reset() {
        startTime = 0L;
        count = 0;
    }

    public void setStartTime(long value) {
        startTime = value;
    }

    public void setCount(int value) {
        count = value;
    }

    public void setEnabled(boolean value) {
        enabled = value;
    }

    // The id of the room's current PK (0 when none): AudioRoomPkModule sets it as a PK starts, the bottom
    // bar's chat-plus panels and the gift module read it.
    public static long pkId;

    public long getPkId() {
        return pkId;
    }

    public void setPkId(long value) {
        pkId = value;
    }

    // The type of the current PK (1/2 single, 3 team; 0 when none), set with the id by AudioRoomPkModule.
    public static int pkType;

    public int getPkType() {
        return pkType;
    }

    public void setPkType(int value) {
        pkType = value;
    }
}
