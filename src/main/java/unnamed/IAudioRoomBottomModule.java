package unnamed;

import androidx.annotation.NonNull;

import com.zalvotec.who.voiceroom.bean.AudioRoomBottomButtonBean;

/**
 * The room's bottom bar module (AudioRoomBottomModule) as other modules reach it through the
 * module pool: the mic button, the mic queue state and the chat-plus panel.
 */
public interface IAudioRoomBottomModule {
    void initBottomData(@NonNull AudioRoomBottomButtonBean data);

    /** Whether the mic queue (mic order mode) is on. */
    boolean isPositionQueueing();

    void showMicButton();

    void hideMicButton();

    void openChatPlusFragment();

    void dismissChatFragments();

    /** forcedMute: the host or a manager closed this user's mic. */
    void onMicStateChanged(boolean forcedMute);
}
