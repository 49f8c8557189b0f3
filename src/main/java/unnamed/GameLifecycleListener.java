package unnamed;

import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.mqtt.wrapper.event.REventAction;

/**
 * Receives the MQTT config result and remote events. The config and the string may be null.
 */
public interface GameLifecycleListener {
    void onMqttConfigResult(boolean z, @Nullable2 V2GameConfig.MqttConf mqttConf, @Nullable2 String str);

    void onRemoteEvent(@NonNull2 REventAction rEventAction);
}
