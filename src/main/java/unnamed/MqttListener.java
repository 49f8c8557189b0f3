package unnamed;

import androidx.annotation.Nullable;

import com.google.gson.JsonSyntaxException;
import com.zalvotec.core.mqtt.bean.MqttRevMessage;
import com.zalvotec.who.voiceroom.service.AudioMessageService;

/**
 * Hands the room connection's MQTT messages to the voice-room service, parsed the way the other
 * MQTT receivers parse them (the payload is the JSON of an MqttRevMessage) and on the main thread.
 */
public class MqttListener implements MqttMessageCallback {
    @Nullable
    public final AudioMessageService service;

    public MqttListener(@Nullable AudioMessageService service) {
        this.service = service;
    }

    @Override
    public void msgReceive(MqttReceivedMessage message) {
        if (service == null || message == null || message.payload == null) {
            return;
        }
        try {
            String body = new String(message.payload);
            MqttRevMessage revMessage = GsonHolder.getGson().fromJson(body, MqttRevMessage.class);
            // handled on the main thread, as the other room receivers do (the room page's views)
            MqttChannel.mainHandler.post(() -> service.onMessageArrived(message.topic, revMessage, body));
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }
}
