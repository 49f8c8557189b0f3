/*
 * Singleton helper that forwards game-launch progress to an optional GameLaunchListener. Each
 * method wraps its arguments in an event object and calls one listener method, and a null listener
 * makes the call a no-op.
 */
package unnamed;

import com.zalvotec.core.gamestart.listener.WBGameLauncherTaskStep;
import com.zalvotec.core.gamestart.listener.WanderEnterRoomReason;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class WanderReporter {
    @NonNull
    public static final WanderReporter INSTANCE = new WanderReporter();

    public final void reportTaskStep(@Nullable GameLaunchListener gameLaunchListener, @NonNull WBGameLauncherTaskStep taskStep, @Nullable String what, @Nullable String output) {
        // taskStep is checked before the listener, so a null taskStep throws even when there is no
        // listener.
        Intrinsics.checkNotNullParameter(taskStep, "taskStep");
        if (gameLaunchListener == null) {
            return;
        }
        // Every reported step goes to onStepFailed, wrapped with the what and output strings.
        gameLaunchListener.onStepFailed(taskStep, new TaskStepEvent(what, output));
    }

    public final void reportResult(@Nullable GameLaunchListener gameLaunchListener, int errorCode, @Nullable String message, @Nullable String gameUrl, @Nullable String type) {
        if (gameLaunchListener == null) {
            return;
        }
        // errorCode, message, gameUrl and type are passed through unchanged inside one
        // RoomStatusEvent.
        gameLaunchListener.onResult(new RoomStatusEvent(errorCode, message, gameUrl, type));
    }

    public final void reportError(@Nullable GameLaunchListener errorListener, int stepId, @Nullable String roomId, @Nullable String errorMsg) {
        if (errorListener == null) {
            return;
        }
        // Delivered through onUpdate as a RoomErrorEvent of step id, room id and message.
        errorListener.onUpdate(new RoomErrorEvent(stepId, roomId, errorMsg));
    }


    public final void reportMessage(@Nullable GameLaunchListener gameLaunchListener, int stepId, @Nullable String message) {
        // Same path as reportError with the room id set to an empty string.
        reportError(gameLaunchListener, stepId, "", message);
    }


    public final void reportEnterRoomReason(@Nullable GameLaunchListener gameLaunchListener, @Nullable WanderEnterRoomReason reason) {
        if (gameLaunchListener == null) {
            return;
        }
        // reason may be null and is passed on as is.
        gameLaunchListener.onEnterRoomFailed(reason);
    }
}
