package unnamed;

import android.content.Context;

import com.zalvotec.socket.config.ClientType;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One SocketClient per endpoint (host:port[:name]:type), shared by every caller asking for the
 * same endpoint, plus what all connections use: the certificate files (CA first, then the client
 * certificate), the client user id, the kick callback and the connect-return listener.
 */
public class SocketConnectionManager {

    private static final SocketConnectionManager INSTANCE = new SocketConnectionManager();

    public final Map<String, SocketClient> connections = new ConcurrentHashMap<>();
    public final List<String> certPaths = new CopyOnWriteArrayList<>();
    public Context context;
    public String userId;
    public Kickable kickCallback;
    public ConnectReturnListener connectReturnListener;

    public static SocketConnectionManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Adds a certificate file path; the order of the calls is kept and a path is added once.
     */
    public void addAddress(String certPath) {
        if (certPath != null && !certPaths.contains(certPath)) {
            certPaths.add(certPath);
        }
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCallback(Kickable kickCallback) {
        this.kickCallback = kickCallback;
    }

    public void setConfig(ConnectReturnListener connectReturnListener) {
        this.connectReturnListener = connectReturnListener;
    }

    public synchronized SocketClient getOrCreateConnection(String host, int port, ClientType clientType) {
        String endpoint = SocketClient.buildEndpoint(host, port, null, clientType);
        SocketClient client = connections.get(endpoint);
        if (client == null) {
            client = new SocketClient(host, port, clientType);
            connections.put(endpoint, client);
        }
        return client;
    }

    public synchronized SocketClient getOrCreateConnectionWithName(String host, int port, String name, ClientType clientType) {
        String endpoint = SocketClient.buildEndpoint(host, port, name, clientType);
        SocketClient client = connections.get(endpoint);
        if (client == null) {
            client = new SocketClient(host, port, name, clientType);
            connections.put(endpoint, client);
        }
        return client;
    }

    public void removeConnection(String endpoint) {
        if (endpoint != null) {
            connections.remove(endpoint);
        }
    }
}
