package unnamed;

import com.zalvotec.core.base.polaris.bean.MqttRevParcelMessage;

/**
 * Receives the game room's MQTT messages, one call per message (GameMqttMessageDispatcher and
 * RustMqttClient2 deliver them).
 */
public interface GameStateListener {
    void onMqttMessageReceiver(MqttRevParcelMessage msg);
}
