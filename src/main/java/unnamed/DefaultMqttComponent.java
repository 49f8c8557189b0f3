/*
 * Wraps a home client and starts the MQTT service with that client's activity, logging the
 * activity's hash code before each start request.
 */
package unnamed;

import com.zalvotec.common.psm.homecomponent.AbstractHomeClient;
import com.zalvotec.common.psm.mqtt.service.MqttService;
import com.zalvotec.sdk.log.WBLogger;

public class DefaultMqttComponent<T extends AbstractHomeClient> extends HomeClient<AbstractHomeClient> {

    public static final String TAG = "DefaultMqttComponent";

    public DefaultMqttComponent(T client) {
        super(client);
    }

    public void startMqttService() {
        WBLogger.Logcat.tag(TAG).d("request start MqttService, activity hashCode=" + this.client.activity.hashCode());
        MqttService.start(this.client.activity);
    }

}
