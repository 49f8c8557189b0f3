/*
 * Process-wide holder for a Context and the MQTT options. init stores both, and until both are
 * non-null each setter throws a RuntimeException. After that, the setters write straight into the
 * shared options object.
 */
package unnamed;

import android.content.Context;

import com.zalvotec.core.mqtt.CoreMqttConfigOptions;

public class MqttConfigHolder {
    /**
     * volatile makes the double-checked locking in getInstance hand a fully built instance to
     * other threads.
     */
    public volatile static MqttConfigHolder INSTANCE = null;
    public Context context;
    public CoreMqttConfigOptions mqttOptions;

    public static MqttConfigHolder getInstance() {
        if (INSTANCE == null) {
            synchronized (MqttConfigHolder.class) {
                if (INSTANCE == null) {
                    INSTANCE = new MqttConfigHolder();
                }
            }
        }
        return INSTANCE;
    }

    public CoreMqttConfigOptions getMqttOptions() {
        return mqttOptions;
    }

    public Context getContext() {
        return context;
    }

    /**
     * There is no null check here, and passing null leaves the setters throwing.
     */
    public void init(Context context, CoreMqttConfigOptions options) {
        this.context = context;
        this.mqttOptions = options;
    }

    public void setClientId(String clientId) {
        if (context == null || mqttOptions == null) {
            throw new RuntimeException("Please initialize wbhttp first");
        }
        mqttOptions.setClientId(clientId);
    }

    public void setKeepAlive(int interval) {
        if (context == null || mqttOptions == null) {
            throw new RuntimeException("Please initialize wbhttp first");
        }
        mqttOptions.setKeepAlive(interval);
    }

    /**
     * The argument is written through setUserId on the options.
     */
    public void setServerUri(String serverUri) {
        if (context == null || mqttOptions == null) {
            throw new RuntimeException("Please initialize wbhttp first");
        }
        // UserSessionUtils.bindUid passes the logged-in uid here.
        mqttOptions.setUserId(serverUri);
    }

}
