package unnamed;

import com.zalvotec.socket.config.ClientType;

/**
 * Options for creating and binding a long connection client: where to connect, which protocol,
 * and who connects.
 */
public class ChannelOptions {
    public String host;
    public int port;
    public String endpointName;
    public boolean hasUuid;
    public ClientType clientType;
    public int keepAlive;
    public boolean autoReconnect;
    public boolean secure;
    public String clientIdentifier;
    public String clientId;
    public String userId;
    public String deviceId;
    public String ticket;
    public String callbackId;
    /**
     * Key under which the owning socket client registered its connect callback.
     */
    public String clientKey;
}
