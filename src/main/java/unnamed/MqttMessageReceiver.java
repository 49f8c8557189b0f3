/*
 * Decodes each received MQTT payload as UTF-8 JSON into an MqttRevMessage. It then stamps the
 * message with the topic it arrived on and hands it to ProcessMessenger.
 */
package unnamed;

import com.google.gson.Gson;
import com.zalvotec.core.mqtt.bean.MqttRevMessage;
import kotlin.jvm.internal.Intrinsics;

public final class MqttMessageReceiver extends TaggedBase {
    public MqttMessageReceiver(String tag) {
        super(tag);
    }

    @Override
    public void msgReceive(MqttReceivedMessage msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        try {
            Gson gson = GsonProvider.getGson();
            byte[] btyData = msg.payload;
            Intrinsics.checkNotNullExpressionValue(btyData, "payload");
            MqttRevMessage mqttModelAudioVolume = gson.fromJson(new String(btyData, kotlin.text.Charsets.UTF_8), MqttRevMessage.class);
            mqttModelAudioVolume.topic = msg.topic;
            ProcessMessenger.getInstance().sendMqttMessage(mqttModelAudioVolume);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
