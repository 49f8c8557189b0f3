package unnamed;

import com.zalvotec.who.voiceroom.openplatform.OpCloseDialogContents;
import com.zalvotec.who.voiceroom.openplatform.OpCreateRoomParams;
import com.zalvotec.who.voiceroom.openplatform.OpEnterRoomParams;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;

/**
 * Room lifecycle, microphone, speaker and playback controls behind one interface. The create,
 * enter and room-info parameters may be null; callbacks are Kotlin functions.
 */
public interface Theme {
    void createRoom(@Nullable OpCreateRoomParams params);

    void enterRoom(@Nullable OpEnterRoomParams params);

    void leaveRoom();

    void destroyRoom();

    void setMicEnabled(boolean enabled);

    void resumePlayback();

    boolean isAudioRoomPlaying();

    void setSpeakerEnabled(boolean enabled);

    void registerCloseDialogCallback(@Nullable String key, @NotNull Function1<? super OpCloseDialogContents, Unit> callback);

    void updateRoomInfo(@Nullable RoomVisibilityProvider provider);

    void stopPlayback();

    void startPlayback();

    void bindRoomInfo(@Nullable RoomVisibilityProvider provider);

    /**
     * The mic state comes back through the callback rather than a return value, so it may arrive
     * after this call returns.
     */
    void queryMicState(@NotNull Function1<? super Boolean, Unit> callback);

    void requestPermission(@NotNull Function0<Unit> callback);

    void reset();

    void release();
}
