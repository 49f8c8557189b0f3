/*
 * Holds the MQTT setup given to init and answers per-project lookups from it. getAddress and
 * getTopic both go through getConfig, which parses the JSON options again on every call. Before
 * init, or with no base JSON, every lookup finds nothing, so these methods return an empty string.
 * statusCallbacks is a copy-on-write set, so it can be iterated while listeners are being added or
 * removed.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvotec.sdk.mqtt.bean.IPConfig;
import com.zalvotec.sdk.mqtt.bean.MqttLbs;
import com.zalvotec.sdk.mqtt.bean.MqttNetSampling;
import com.zalvotec.sdk.mqtt.listener.ConnectStatusCallback;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

public class MqttConfigManager {
    public static final String TAG = "fP2";

    public Context context;
    public MqttConfigOptions options;

    public MqttLbs lbs = new MqttLbs();
    public MqttNetSampling netSampling;

    /**
     * Copy-on-write set: iteration works on a snapshot and duplicate callbacks are ignored.
     */
    public final CopyOnWriteArraySet<ConnectStatusCallback> statusCallbacks = new CopyOnWriteArraySet<>();

    public MqttConfigManager() {

    }

    public static class InstanceHolder {
        public static final MqttConfigManager INSTANCE = new MqttConfigManager();

        public static MqttConfigManager getInstance() {
            return INSTANCE;
        }
    }

    public static MqttConfigManager getInstance() {
        return MqttConfigManager.InstanceHolder.getInstance();
    }

    /**
     * For example, host "broker" and port 8883 give "broker:8883".
     */
    public static String joinHostPort(String host, int port) {
        return host + ":" + port;
    }


    public String getAddress(String proj) {
        IPConfig config = getConfig(proj);
        if (config == null) {
            return "";
        }
        // Returns "" rather than null when the project has no entry.
        return joinHostPort(config.host, config.port);
    }

    public Context getContext() {
        return context;
    }

    public IPConfig getConfig(String proj) {
        return loadConfigMap().get(proj);
    }


    /**
     * Parses the configured IP map, with the extra configuration overriding entries of the base one.
     */
    public Map<String, IPConfig> loadConfigMap() {
        // With no options or an empty base JSON, an empty map is returned and the extra JSON is
        // not read.
        if (options == null || TextUtils.isEmpty(options.ipConfigJson)) {
            return new HashMap<>();
        }
        try {
            Map<String, IPConfig> config3Map = new HashMap<>();
            Gson gson = new Gson();
            Type type = new TypeToken<Map<String, IPConfig>>() {
            }.getType();
            Map<String, IPConfig> config3Map1 = gson.fromJson(options.ipConfigJson, type);
            config3Map.putAll(config3Map1);
            // Entries from the extra JSON replace base entries with the same key. For example,
            // base {a, b} and extra {b} keep a from the base and take b from the extra.
            if (!TextUtils.isEmpty(options.extraIpConfigJson)) {
                Map<String, IPConfig> temp = gson.fromJson(options.extraIpConfigJson, type);
                config3Map.putAll(temp);
            }
            return config3Map;
        } catch (Exception e) {
            return new HashMap<>();
        }
    }


    public String getTopic(String proj) {
        IPConfig config = getConfig(proj);
        if (config != null) {
            return config.topic;
        }
        return "";
    }

    public MqttLbs getLbs() {
        return lbs;
    }


    public void init(@NonNull Context context, @NonNull MqttConfigOptions options) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("context", context);
        data.put("MqttConfigOptions", options);
        // The given values are reported before being stored; the application context is kept
        // rather than the one passed in.
        EventReporter.reportNonNullParams(data, null, "init", TAG, null, null);
        this.context = context.getApplicationContext();
        this.options = options;

    }

    public void setNetSampling(MqttNetSampling mqttNetSampling) {
        this.netSampling = mqttNetSampling;

    }
}
