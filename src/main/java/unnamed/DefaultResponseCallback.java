package unnamed;

import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.gamestart.listener.WBGameLauncherTaskStep;
import com.zalvotec.core.gamestart.listener.WanderEnterRoomReason;

import java.util.ArrayList;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A TaskChain's callback: what its tasks report goes to the pages that wait on a launch
 * (LaunchPageListenerRegistry: the launcher dialog, the create/enter-fail pages), to the launch callbacks
 * (GameLaunchListenerRegistry: AudioRoomManager's join, the room page) and, for wander entries, to
 * WanderEnterListenerRegistry (the launcher dialog, the wander page). Listeners are walked over copies: they remove themselves on the way.
 */
public final class DefaultResponseCallback implements GameLaunchListener {

    @Override
    public void onLaunchStart() {
        for (PopupFragment listener : popups()) {
            listener.onEnterSuccess();
        }
    }

    @Override
    public void onConfigLoaded(@NonNull V2GameConfig v2GameConfig) {
        for (GameLaunchStepListener listener : new ArrayList<>(GameLaunchListenerRegistry.getInstance().getListeners())) {
            listener.onConfigReady(v2GameConfig);
        }
    }

    @Override
    public void onTaskStep(@NonNull WBGameLauncherTaskStep step) {
        for (GameLaunchStepListener listener : new ArrayList<>(GameLaunchListenerRegistry.getInstance().getListeners())) {
            listener.onStep(step);
        }
    }

    @Override
    public void onError(@NonNull Throwable throwable) {
        for (PopupFragment listener : popups()) {
            listener.onFailure(throwable);
        }
    }

    @Override
    public void onEnterRoomFailed(@Nullable WanderEnterRoomReason failed) {
        for (WanderEnterRoomListener listener : new ArrayList<>(WanderEnterListenerRegistry.INSTANCE.getListeners())) {
            listener.onEnterRoom(failed);
        }
    }

    @Override
    public void onResult(@NonNull RoomStatusEvent event) {
        for (PopupFragment listener : popups()) {
            listener.onStatusChanged(event);
        }
    }

    @Override
    public void onStepFailed(@NonNull WBGameLauncherTaskStep step, @NonNull TaskStepEvent event) {
        for (PopupFragment listener : popups()) {
            listener.onGameLaunchStep(step, event);
        }
    }

    @Override
    public void onUpdate(@NonNull RoomErrorEvent event) {
        for (PopupFragment listener : popups()) {
            listener.onNoticeReceived(event);
        }
    }

    private static ArrayList<PopupFragment> popups() {
        ArrayList<PopupFragment> all = new ArrayList<>(LaunchPageListenerRegistry.Companion.getSharedInstance().getListeners());
        all.addAll(GameLaunchListenerRegistry.getInstance().getListeners());
        return all;
    }
}
