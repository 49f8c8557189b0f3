package unnamed;

import androidx.annotation.Nullable;

/**
 * A game launch the room refused: the reject type (1 toast, 2 enter-room result, 4 reset; the
 * readers call it type or status), its message, the extra JSON and the task that refused.
 */
public final class RoomStatusEvent {
    public final int type;
    public final int status;
    @Nullable
    public final String message;
    @Nullable
    public final String extJson;
    @Nullable
    public final String taskName;

    public RoomStatusEvent(int type, @Nullable String message, @Nullable String extJson, @Nullable String taskName) {
        this.type = type;
        this.status = type;
        this.message = message;
        this.extJson = extJson;
        this.taskName = taskName;
    }

    @Nullable
    public String message() {
        return message;
    }

    @Nullable
    public String extJson() {
        return extJson;
    }
}
