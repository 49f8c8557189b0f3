/*
 * Callbacks for a game launch: launch start, loaded configuration, each launcher task step and its
 * failure, general errors, room-entry failure, the room result and room error updates.
 */
package unnamed;

import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.gamestart.listener.WBGameLauncherTaskStep;
import com.zalvotec.core.gamestart.listener.WanderEnterRoomReason;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface GameLaunchListener {

    void onLaunchStart();

    void onConfigLoaded(@NonNull V2GameConfig v2GameConfig);

    void onError(@NonNull Throwable throwable);

    /**
     * The reason may be null, so implementations must cope with a failure that carries none.
     */
    void onEnterRoomFailed(@Nullable WanderEnterRoomReason failed);

    void onResult(@NonNull RoomStatusEvent event);

    void onStepFailed(@NonNull WBGameLauncherTaskStep step, @NonNull TaskStepEvent event);

    void onTaskStep(@NonNull WBGameLauncherTaskStep step);

    void onUpdate(@NonNull RoomErrorEvent event);

}
