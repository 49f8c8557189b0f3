package unnamed;

import com.zalvotec.core.mqtt.bean.MqttRevMessage;

/**
 * Carries one received MQTT message. getMessage returns the same reference as the public field.
 */
public class MqttMessageEvent extends BaseEvent {

    public MqttRevMessage message;

    public MqttMessageEvent(MqttRevMessage message) {

        this.message = message;

    }

    public MqttRevMessage getMessage() {
        return message;
    }
}
