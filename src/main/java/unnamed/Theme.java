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
 * The voice-room service (room lifecycle, mic, voice, audio recording, peek-up) behind one interface;
 * PhoneTheme is the other-process side that forwards each call to the main process. The create,
 * enter and room-info parameters may be null; callbacks are Kotlin functions.
 */
public interface Theme {
    void closeAndCreateNewRoom(@Nullable OpCreateRoomParams params);

    void closeAndEnterNewRoom(@Nullable OpEnterRoomParams params);

    void switchToAudioRoom();

    void quitGame();

    void switchMic(boolean open);

    void closeRoom();

    boolean isAudioRoomPlaying();

    void switchVoice(boolean open);

    void getCloseDialogContent(@Nullable String jsonDataOfOrder, @NotNull Function1<? super OpCloseDialogContents, Unit> callback);

    void removeObserver(@Nullable RoomVisibilityProvider observer);

    void pauseAudioRecordByPlayAudio();

    void pauseAudioRecordByVolume();

    void addObserver(@Nullable RoomVisibilityProvider observer);

    /**
     * The peek-up result comes back through the callback rather than a return value, so it may arrive
     * after this call returns.
     */
    void peekUpImmediately(@NotNull Function1<? super Boolean, Unit> callback);

    void peekUpImmediatelyCallback(@NotNull Function0<Unit> callback);

    void resumeAudioRecordByVolume();

    void runPeekUpCallback();
}
