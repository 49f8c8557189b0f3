package unnamed;

import com.zalvotec.common.core.storage.db.service.MqttMessageDispatcher;

/**
 * Entry to the app's message handling: the dispatcher that hands a received WBMessage to its
 * processor, and the chat api of the voice/chat plugin.
 */
public class WBMessageDispatcher {
    private static final WBMessageDispatcher INSTANCE = new WBMessageDispatcher();

    public static WBMessageDispatcher getInstance() {
        return INSTANCE;
    }

    public MqttMessageDispatcher getDispatcher() {
        return MqttMessageDispatcher.getInstance();
    }

    public ChatApi getChatApi() {
        return VoicePluginManager.getInstance();
    }
}
