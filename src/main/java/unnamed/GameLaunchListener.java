package unnamed;

import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.gamestart.listener.WBGameLauncherTaskStep;
import com.zalvotec.core.gamestart.listener.WanderEnterRoomReason;

/**
 * Callbacks for one game launch: start, loaded config, errors, room entry failure, per-step
 * progress and final room status.
 */
public interface GameLaunchListener {

    void onLaunchStart();

    void onConfigLoaded(@NonNull2 V2GameConfig v2GameConfig);

    void onError(@NonNull2 Throwable throwable);

    /**
     * The only parameter allowed to be null, so implementations must handle a missing reason.
     */
    void onEnterRoomFailed(@Nullable2 WanderEnterRoomReason failed);

    void onResult(@NonNull2 RoomStatusEvent event);

    void onStepFailed(@NonNull2 WBGameLauncherTaskStep step, @NonNull2 TaskStepEvent event);

    void onTaskStep(@NonNull2 WBGameLauncherTaskStep step);

    void onUpdate(@NonNull2 RoomErrorEvent event);

}
