package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.gamestart.listener.WBGameLauncherTaskStep;

/**
 * What a page that starts a room launch hears back from the launch: the room entered, an error
 * notice, a refused launch, a thrown failure and a failed task step.
 */
public interface PopupFragment {
    /**
     * 进房成功
     */
    void onEnterSuccess();

    void onNoticeReceived(@NonNull RoomErrorEvent event);

    void onStatusChanged(@NonNull RoomStatusEvent event);

    void onFailure(@NonNull Throwable throwable);

    void onGameLaunchStep(@NonNull WBGameLauncherTaskStep step, @NonNull TaskStepEvent event);
}
