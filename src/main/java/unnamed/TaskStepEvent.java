package unnamed;

import androidx.annotation.Nullable;

/**
 * Why a game-launch task step failed: the message shown to the user and the reason reported.
 */
public final class TaskStepEvent {
    @Nullable
    public final String message;
    @Nullable
    public final String reason;

    public TaskStepEvent(@Nullable String message, @Nullable String reason) {
        this.message = message;
        this.reason = reason;
    }

    @Nullable
    public String message() {
        return message;
    }

    @Nullable
    public String reason() {
        return reason;
    }
}
