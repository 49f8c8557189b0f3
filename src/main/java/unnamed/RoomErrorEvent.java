package unnamed;

import androidx.annotation.Nullable;

/**
 * A game launch that failed at a step: the step id (also the error code the readers switch on),
 * the room and the message.
 */
public final class RoomErrorEvent {
    public final int step;
    public final int code;
    @Nullable
    public final String roomId;
    @Nullable
    public final String message;

    public RoomErrorEvent(int step, @Nullable String roomId, @Nullable String message) {
        this.step = step;
        this.code = step;
        this.roomId = roomId;
        this.message = message;
    }

    @Nullable
    public String message() {
        return message;
    }

    @Nullable
    public String getMessage() {
        return message;
    }

    @Nullable
    public String reason() {
        return message;
    }
}
