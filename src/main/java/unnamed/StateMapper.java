package unnamed;

import com.zalvotec.core.mqtt.event.ConnectStatusEvent;
import com.zalvotec.core.mqtt.wrapper.event.RConnectEvent;
import com.zalvotec.core.mqtt.wrapper.event.REventAction;

/**
 * Connection states and channel actions as the shorts that travel in IPC bundles
 * ("connect_status", "r_connect_status", "mqttState"). One number space, as the game process
 * reads it: actions 1-5 (CONNECT..PUBLISH), results 6/7 (SUCCESS/FAIL), connect statuses
 * 9-12 (CONNECTED, RECONNECTED, DISCONNECT_MANUAL, DISCONNECT_ERROR); a plain disconnect is
 * reported with the DISCONNECT action number, 2; 0 means unknown.
 */
public final class StateMapper {

    private StateMapper() {
    }

    public static short toShort(ConnectStatusEvent.ConnectStatus status) {
        return status == null ? 0 : (short) (9 + status.ordinal());
    }

    public static short toConnectStatus(RConnectEvent.RConnectState state) {
        if (state == null) {
            return 0;
        }
        switch (state) {
            case CONNECTED:
                return 9;
            case DISCONNECTED:
                return 2;
            case DISCONNECT_ERROR:
                return 12;
            default:
                return 0;
        }
    }

    public static short toActionCode(REventAction.Action action) {
        return action == null ? 0 : (short) (1 + action.ordinal());
    }

    public static short toResultCode(REventAction.RESULT result) {
        return result == null ? 0 : (short) (result == REventAction.RESULT.SUCCESS ? 6 : 7);
    }
}
