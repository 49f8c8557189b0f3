/*
 * Builds a game MQTT connection. createFromConfig reads the host, port and keep-alive from the
 * game config and hands them to createGameConnection. createGameConnection fetches a channel from
 * RMqttManager, logs it, and returns it wrapped in a RustMqttClient tagged with the owner string.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.mqtt.wrapper.RMqttManager;
import androidx.annotation.NonNull;

public final class MqttConnectionFactory {
    @NonNull
    public static final MqttConnectionFactory INSTANCE = new MqttConnectionFactory();

    @kotlin.jvm.JvmStatic
    @NonNull
    public static final ConnectionClient createFromConfig(@NonNull V2GameConfig.MqttConf mqttConf, @NonNull String owner) {
        Intrinsics.checkNotNullParameter(mqttConf, "mqttConf");
        Intrinsics.checkNotNullParameter(owner, "owner");
        String host = mqttConf.host;
        // A missing host in the config becomes an empty string, because createGameConnection
        // rejects null.
        if (host == null) {
            host = "";
        }

        return createGameConnection(host, mqttConf.port, mqttConf.keepAlive, owner);
    }

    @kotlin.jvm.JvmStatic
    @NonNull
    public static final ConnectionClient createGameConnection(@NonNull String host, int port, int keepAlive, @NonNull String owner) {
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(owner, "owner");
        ChatClient client = RMqttManager.getInstance().getChannelNoUuid(host, port, keepAlive);
        // Logs the session id, the current connection state and the owner, for tracing game start.
        RustLogger.logGameStartInfo("===>[Rust] action= createMqttGameConnection clientHandle = " + client.getSessionId() + " , 是否连接 = " + client.isConnected() + " , Owner = " + owner);
        Object companion = RustMqttClient.Companion;
        Intrinsics.checkNotNull(client);
        return (ConnectionClient) (new RustMqttClient(client, owner));
    }
}
