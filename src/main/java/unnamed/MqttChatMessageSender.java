/*
 * Sends a chat message for an app code and passes a callback along.
 */
package unnamed;

import com.zalvotec.sdk.core.mqtt.protocol.message.WBMessage;

public interface MqttChatMessageSender {

    void sendMessage(String appCode, WBMessage message, MqttCallback callback);
}
