/*
 * Callback contract for the result of an MQTT configuration step, with optional config and info
 * text, and for remote event actions.
 */
package unnamed;

import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.mqtt.wrapper.event.REventAction;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface GameLifecycleListener {
    void onMqttConfigResult(boolean notified, @Nullable V2GameConfig.MqttConf mqttConf, @Nullable String confInfo);

    void onRemoteEvent(@NonNull REventAction rEventAction);
}
