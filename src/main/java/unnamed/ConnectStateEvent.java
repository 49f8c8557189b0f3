/*
 * Plain holder of a socket client's connection details and state. clientType starts as
 * MQTT_CLIENT_V5, and every other field starts null.
 */
package unnamed;

import com.zalvotec.socket.config.ClientType;
import com.zalvotec.socket.config.ConnectState;

public class ConnectStateEvent {
    public String host;
    public String clientId;
    public String token;
    public ClientType clientType = ClientType.MQTT_CLIENT_V5;
    public ConnectState state;
    public String callbackId;
    public String clientIdentifier;
    public String errorMsg;
}
