package unnamed;

import androidx.annotation.NonNull;

import com.zalvotec.who.voiceroom.bean.AudioEmojiBean;

/**
 * The room's emoji action module (AudioRoomActionModule, registered as "AudioRoomActionModule"):
 * opens the emoji interaction panel and sends the emoji picked in it.
 */
public interface ActionModule {
    void showInteractionFragment();

    <T extends AudioEmojiBean.BaseEmojiItem> void onEmojiSelected(@NonNull T item);
}
