/*
 * Static helpers for a game voice room and its MQTT link. checkEnterRoom delegates to
 * checkEnterRoomImpl, and createMqttConnection wraps the MQTT config and gid in an
 * RMqttGameConnection. Two mappers turn a socket ConnectState into the status enum of the MQTT
 * callback and of the connect-status event.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.gamestart.bean.GameConfVoiceRoom;
import com.zalvotec.core.mqtt.event.ConnectStatusEvent;
import com.zalvotec.sdk.mqtt.listener.ConnectStatusCallback;
import com.zalvotec.socket.config.ConnectState;

public class GameConnectHelper {

    /**
     * Callback type that builds a ConnectStatusForwarder for an activity and a room configuration.
     */
    public static interface RoomEnterChecker {

        ConnectStatusForwarder createPrompt(Activity activity, GameConfVoiceRoom roomConf);
    }

    /**
     * @param roomConf   the game room that player enter
     * @param enterRoom  the handler of enter room
     * @return true if allow enter room
     */
    public static boolean checkEnterRoom(Activity activity, GameConfVoiceRoom roomConf, RoomEnterChecker enterRoom) {
        return checkEnterRoomImpl(activity, roomConf, enterRoom);
    }

    public static boolean checkEnterRoomImpl(Activity activity, GameConfVoiceRoom roomConf, RoomEnterChecker enterRoom) {
        return true;
    }

    /**
     * gid may be null per its annotation and is passed through unchanged.
     */
    public static MqttConfigHandler createMqttConnection(@NonNull V2GameConfig.MqttConf mqttConf, @Nullable String gid) {
        return new RMqttGameConnection(mqttConf, gid);
    }

    /**
     * DISCONNECT and CONNECT_ERR both map to DISCONNECT_ERROR. CONNECTED becomes RECONNECTED when
     * hasConnect is true, and otherwise stays CONNECTED. Any other state falls out of the switch
     * and returns null, and a null state throws NullPointerException at the switch.
     */
    public static ConnectStatusCallback.ConnectStatus toCallbackStatus(ConnectState state, boolean hasConnect) {
        switch (state) {
            case DISCONNECT:
            case CONNECT_ERR:
                return ConnectStatusCallback.ConnectStatus.DISCONNECT_ERROR;
            case DESTROY_CONNECT:
                return ConnectStatusCallback.ConnectStatus.DISCONNECT_MANUAL;
            case CONNECTED:
                if (hasConnect) {
                    return ConnectStatusCallback.ConnectStatus.RECONNECTED;
                }
                return ConnectStatusCallback.ConnectStatus.CONNECTED;
        }
        return null;
    }

    /**
     * Same mapping as toCallbackStatus but into the event's enum; both switches need the same
     * change when a state is added.
     */
    public static ConnectStatusEvent.ConnectStatus toEventStatus(ConnectState state, boolean hasConnect) {
        switch (state) {
            case DISCONNECT:
            case CONNECT_ERR:
                return ConnectStatusEvent.ConnectStatus.DISCONNECT_ERROR;
            case DESTROY_CONNECT:
                return ConnectStatusEvent.ConnectStatus.DISCONNECT_MANUAL;
            case CONNECTED:
                if (hasConnect) {
                    return ConnectStatusEvent.ConnectStatus.RECONNECTED;
                }
                return ConnectStatusEvent.ConnectStatus.CONNECTED;
        }
        return null;
    }
}
