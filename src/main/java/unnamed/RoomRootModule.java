/*
 * Root voice-room module that forwards room events to an optional RoomPresenter. The room
 * framework delivers "roomBasic" commands to onRoomInfo through the subscription annotation, and
 * errors and room exit arrive through the VoiceRoomCallback methods. Each handler does nothing
 * while presenter is null. After destroy clears the presenter, later events are ignored until
 * setPresenter installs a new one.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zalvotec.who.voiceroom.bean.VoiceRoomBasic;

import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@StabilityInferred(parameters = 0)
public final class RoomRootModule extends BaseRoomModule implements VoiceRoomCallback {
    public static final int STABILITY = 8;
    @Nullable
    public RoomPresenter presenter;
    
    public RoomRootModule(@Nullable RoomPresenter presenter) {
        this.presenter = presenter;
    }
    
    @NonNull
    @Override
    public String getName2() {
        return "AudioRoomRootModule";
    }
    
    /**
     * Empty override; attaching other modules causes no action here.
     */
    public void onModuleAttached(@Nullable BaseRoomModule module) {
    }
    
    @NonNull
    @Override
    public List <String> getCommandList() {
        // Must match the command named in the @CommandSubscribe annotation on onRoomInfo.
        return kotlin.collections.CollectionsKt.listOf("roomBasic");
    }
    
    @Nullable
    public final RoomPresenter getPresenter() {
        return presenter;
    }
    
    public final void setPresenter(@Nullable RoomPresenter presenter) {
        this.presenter = presenter;
    }
    
    @CommandSubscribe(command = "roomBasic")
    @Override
    public void onRoomInfo(@NonNull VoiceRoomBasic voiceRoomBasic) {
        // Reads the field once into a local, so the null check and the call use the same reference
        // even if setPresenter or destroy runs in between.
        RoomPresenter presenter = this.presenter;
        if (presenter != null) {
            presenter.onRoomBasicInfo(voiceRoomBasic);
        }
    }
    
    /**
     * Clears only the presenter reference; this module keeps no other state to release.
     */
    @Override
    public void destroy() {
        presenter = null;
    }
    
    @Override
    public void onRoomError(@NonNull String from) {
        RoomPresenter presenter = this.presenter;
        if (presenter != null) {
            presenter.onRoomError(from);
        }
    }
    
    @Override
    public void onRoomLeft() {
        RoomPresenter presenter = this.presenter;
        if (presenter != null) {
            presenter.onRoomLeft();
        }
    }
}
