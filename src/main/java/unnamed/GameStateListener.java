package unnamed;

import com.zalvotec.core.base.polaris.bean.MqttRevParcelMessage;

/**
 * Receives the MQTT messages MqttMessageDispatcher2 hands to the game (the Cocos controller).
 */
public interface GameStateListener {
    void onMqttMessageReceiver(MqttRevParcelMessage msg);
}
