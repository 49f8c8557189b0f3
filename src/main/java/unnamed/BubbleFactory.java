package unnamed;

import android.content.Context;

import com.zalvotec.core.hybrid.bubble.ChatBubble;

/**
 * What the hybrid (web/game) pages need from the app for the chat bubble: whether bubbles are on,
 * the voice room's playing state and float window, and a new bubble view.
 */
public interface BubbleFactory {
    boolean bubbleSwitch();

    boolean isAudioRoomPlaying();

    void showVoiceRoomFloat();

    void hideVoiceRoomFloat();

    ChatBubble create(Context context);
}
