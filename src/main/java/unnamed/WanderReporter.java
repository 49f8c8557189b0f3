package unnamed;

import com.zalvotec.core.gamestart.listener.WBGameLauncherTaskStep;
import com.zalvotec.core.gamestart.listener.WanderEnterRoomReason;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards game launch events to an optional listener; every method is a no-op when the listener
 * is null.
 */
public final class WanderReporter {
    @NonNull2
    public static final WanderReporter INSTANCE = new WanderReporter();

    public final void reportTaskStep(@Nullable2 GameLaunchListener gameLaunchListener, @NonNull2 WBGameLauncherTaskStep taskStep, @Nullable2 String what, @Nullable2 String output) {
        // taskStep is checked even when the listener is null, so a null step always throws.
        Intrinsics.checkNotNullParameter(taskStep, "taskStep");
        if (gameLaunchListener == null) {
            return;
        }
        // Each task step report is delivered as a step failure.
        gameLaunchListener.onStepFailed(taskStep, new TaskStepEvent(what, output));
    }

    public final void reportResult(@Nullable2 GameLaunchListener gameLaunchListener, int errorCode, @Nullable2 String message, @Nullable2 String gameUrl, @Nullable2 String type) {
        if (gameLaunchListener == null) {
            return;
        }
        gameLaunchListener.onResult(new RoomStatusEvent(errorCode, message, gameUrl, type));
    }

    public final void reportError(@Nullable2 GameLaunchListener errorListener, int stepId, @Nullable2 String roomId, @Nullable2 String errorMsg) {
        if (errorListener == null) {
            return;
        }
        errorListener.onUpdate(new RoomErrorEvent(stepId, roomId, errorMsg));
    }


    /**
     * Reports through reportError with an empty room id, so it reaches the listener's onUpdate.
     */
    public final void reportMessage(@Nullable2 GameLaunchListener gameLaunchListener, int stepId, @Nullable2 String message) {
        reportError(gameLaunchListener, stepId, "", message);
    }


    /**
     * A null reason is passed through to the listener as is.
     */
    public final void reportEnterRoomReason(@Nullable2 GameLaunchListener gameLaunchListener, @Nullable2 WanderEnterRoomReason reason) {
        if (gameLaunchListener == null) {
            return;
        }
        gameLaunchListener.onEnterRoomFailed(reason);
    }
}
