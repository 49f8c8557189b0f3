package unnamed;

import com.zalvotec.who.voiceroom.openplatform.OpCloseDialogContents;
import com.zalvotec.who.voiceroom.openplatform.OpCreateRoomParams;
import com.zalvotec.who.voiceroom.openplatform.OpEnterRoomParams;

import kotlin.jvm.functions.Function1;

/**
 * Room lifecycle, microphone, speaker and playback controls behind one interface. The create,
 * enter and room-info parameters may be null; callbacks are Kotlin functions.
 */
public interface Theme {
    void createRoom(@Nullable2 OpCreateRoomParams params);

    void enterRoom(@Nullable2 OpEnterRoomParams params);

    void leaveRoom();

    void destroyRoom();

    void setMicEnabled(boolean enabled);

    void resumePlayback();

    boolean isAudioRoomPlaying();

    void setSpeakerEnabled(boolean enabled);

    void registerCloseDialogCallback(@Nullable2 String key, @NotNull2 Function1<? super OpCloseDialogContents, Unit> callback);

    void updateRoomInfo(@Nullable2 RoomVisibilityProvider provider);

    void stopPlayback();

    void startPlayback();

    void bindRoomInfo(@Nullable2 RoomVisibilityProvider provider);

    /**
     * The mic state comes back through the callback rather than a return value, so it may arrive
     * after this call returns.
     */
    void queryMicState(@NotNull2 Function1<? super Boolean, Unit> callback);

    void requestPermission(@NotNull2 Function0<Unit> callback);

    void reset();

    void release();
}
