package unnamed;

import android.util.Pair;

import com.zalvotec.common.core.protocol.mqtt.util.RoomUtils;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.who.voiceroom.openplatform.OpCloseDialogContents;
import com.zalvotec.who.voiceroom.openplatform.OpCreateRoomParams;
import com.zalvotec.who.voiceroom.openplatform.OpEnterRoomParams;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The main-process side of Theme: the room lives in this process, so each call acts on it
 * directly (AudioRoomManager, the RTC stand-in, AppConfig). PhoneTheme forwards the other
 * processes' calls here through AudioRoomMainProcessReceiver.
 */
public final class TabletTheme implements Theme {
    @NotNull
    public static final TabletTheme INSTANCE = new TabletTheme();

    private final ArrayList<RoomVisibilityProvider> observers = new ArrayList<>();

    private TabletTheme() {
    }

    // The open-platform room switch: the current room closes; the new room is opened by the
    // caller's launcher with the params (nothing in the tree opens it from here).
    @Override
    public void closeAndCreateNewRoom(@Nullable OpCreateRoomParams params) {
        closeRoom();
    }

    @Override
    public void closeAndEnterNewRoom(@Nullable OpEnterRoomParams params) {
        closeRoom();
    }

    // Back to the room page, as the floating room's click does
    @Override
    public void switchToAudioRoom() {
        AudioRoomManager.getInstance().startPlayback();
    }

    @Override
    public void quitGame() {
        AudioRoomManager.getInstance().closeAudioRoom(null, "quit_game");
    }

    @Override
    public void switchMic(boolean open) {
        UserInfoSPManager.getInstance().setMicClosed(!open);
        if (open) {
            RtcManager.getInstance().unmuteLocalAudio();
        } else {
            RtcManager.getInstance().muteLocalAudio();
        }
    }

    @Override
    public void closeRoom() {
        AudioRoomManager.getInstance().closeAudioRoom(null, "open_platform");
    }

    @Override
    public boolean isAudioRoomPlaying() {
        return AppConfig.INSTANCE.isRoomActive();
    }

    // The room's sound on or off
    @Override
    public void switchVoice(boolean open) {
        if (open) {
            RtcAudioManager.getInstance().resume();
        } else {
            RtcAudioManager.getInstance().pause();
        }
    }

    // The texts the leave-room dialog shows for the room asked about (the receiver passes the same
    // string as the room id); no confirmation flag is known here
    @Override
    public void getCloseDialogContent(@Nullable String jsonDataOfOrder, @NotNull Function1<? super OpCloseDialogContents, Unit> callback) {
        Pair<String, String> tip = LeaveRoomDialogBuilder.getLeaveRoomTip(jsonDataOfOrder);
        callback.invoke(new OpCloseDialogContents(false, tip.first, tip.second));
    }

    @Override
    public void removeObserver(@Nullable RoomVisibilityProvider observer) {
        synchronized (observers) {
            observers.remove(observer);
        }
    }

    @Override
    public void addObserver(@Nullable RoomVisibilityProvider observer) {
        if (observer == null) {
            return;
        }
        synchronized (observers) {
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        }
    }

    // Other audio plays or the volume is taken: the room's music pauses, and comes back after
    @Override
    public void pauseAudioRecordByPlayAudio() {
        AudioRoomManager.getInstance().pauseMusic();
    }

    @Override
    public void pauseAudioRecordByVolume() {
        AudioRoomManager.getInstance().pauseMusic();
    }

    @Override
    public void resumeAudioRecordByVolume() {
        AudioRoomManager.getInstance().resumeMusic();
    }

    // Announces the room to the peek-up listeners, as the quit module does
    @Override
    public void peekUpImmediately(@NotNull Function1<? super Boolean, Unit> callback) {
        boolean active = isAudioRoomPlaying();
        if (active) {
            peekUp();
        }
        callback.invoke(active);
    }

    @Override
    public void peekUpImmediatelyCallback(@NotNull Function0<Unit> callback) {
        if (isAudioRoomPlaying()) {
            peekUp();
        }
        callback.invoke();
    }

    // In this process the callbacks above run at once; nothing waits for a reply
    @Override
    public void runPeekUpCallback() {
    }

    private void peekUp() {
        PkEventSender.INSTANCE.sendEvent("peakUpRoom", RoomUtils.peakUpRoom4Map(AppConfig.INSTANCE.getRoomData()), null);
    }
}
