package unnamed;

import androidx.annotation.NonNull;
import java.io.Serializable;

/**
 * The voice room's input panel: what it sends (text, danmu, dice, image, voice) and its show/hide events.
 * The methods are the ones AudioRoomActivity, the only implementer, declares as overrides; nothing in
 * the tree calls them through this type yet.
 */
public interface ChatInputListener {
    void onSendImage();

    void onHideInput();

    void onPanelShow();

    void confirmPasteText(@NonNull String key);

    boolean sendDanmuText(String content);

    void sendDice(int dice);

    void sendImage(String path, String url, boolean isOriginal);

    void sendText(String text, Serializable extra);

    void sendVoice(String path, String duration);
}
