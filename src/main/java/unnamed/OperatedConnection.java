package unnamed;

import cz.msebera.android.httpclient.HttpHost;

import java.io.IOException;
import java.net.Socket;

/**
 * Marked deprecated. A connection bound to a socket and target host passed in by the caller.
 */
@Deprecated
public interface OperatedConnection extends ClientConnection, InetConnection {

    void bind(Socket socket, HttpHost targetHost) throws IOException;


    void open(Socket socket, HttpHost targetHost, boolean secure, ConnectionParams params) throws IOException;


    boolean isSecure();


    Socket getSocket();


    HttpHost getTargetHost();


    void layerProtocol(boolean secure, ConnectionParams params) throws IOException;
}
