package unnamed;

import androidx.annotation.Nullable;

import com.zalvotec.common.core.protocol.mqtt.service.AudioRoomMqttSendManager;
import com.zalvotec.core.gamestart.api.bean.V2GameConfig;

import java.util.Map;

/**
 * Sends the voice room's commands (seats, mic, chat, PK, counters, exit ...) to the room's MQTT
 * topic through an AudioRoomMqttSendManager built on the current room's game config. A Map body is
 * sent as JSON and a String body as it is. Outside a room (no game config) nothing is sent.
 */
public final class PkEventSender {
    public static final PkEventSender INSTANCE = new PkEventSender();

    /** Built for the room's game config on a send; a send in another room (another config) builds it anew. */
    @Nullable
    private static AudioRoomMqttSendManager sendManager;
    @Nullable
    private static V2GameConfig sendConfig;

    private PkEventSender() {
    }

    public static <T> void send(String cmd, @Nullable T body, @Nullable MqttCallback callback) {
        AudioRoomMqttSendManager manager = sendManager;
        V2GameConfig gameConfig = AppConfig.INSTANCE.getGameConfig();
        if (manager == null || gameConfig != sendConfig) {
            if (gameConfig == null || gameConfig.mqttConf == null) {
                return;
            }
            manager = AudioRoomMqttSendManager.createMqttSendManager();
            manager.initGameConfig(gameConfig);
            sendManager = manager;
            sendConfig = gameConfig;
        }
        if (body == null || body instanceof String) {
            manager.sendGameMessage(cmd, (String) body, callback);
        } else if (body instanceof Map) {
            manager.sendGameMessage(cmd, (Map<String, Object>) body, callback);
        } else {
            manager.sendGameMessage(cmd, GsonHolder.getGson().toJson(body), callback);
        }
    }

    public static <T> void sendCommand(String cmd, @Nullable T body, @Nullable MqttCallback callback) {
        send(cmd, body, callback);
    }

    public static <T> void sendEvent(String cmd, @Nullable T body, @Nullable MqttCallback callback) {
        send(cmd, body, callback);
    }

    public static <T> void publish(String cmd, @Nullable T body, @Nullable MqttCallback callback) {
        send(cmd, body, callback);
    }

    public static void reset() {
        sendManager = null;
    }
}
