package unnamed;

import com.zalvotec.core.mqtt.protocol.bean.AvatarAnimBean;

/**
 * The chat page's side of the message panel: an avatar animation picked, the avatar panel asked
 * for, the extra panel closed.
 */
public interface MessagePanelListener {
    void onAvatarAnim(AvatarAnimBean bean);

    void showAvatarPanel();

    void onExtraPanelClosed();
}
