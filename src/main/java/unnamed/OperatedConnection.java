/*
 * Deprecated connection contract that adds socket-level control to the cz.msebera HTTP client and
 * inet connection interfaces. It can bind or open over a given socket and target host, report
 * whether it is secure, and layer a protocol onto an open connection.
 */
package unnamed;

import cz.msebera.android.httpclient.HttpHost;

import java.io.IOException;
import java.net.Socket;
import cz.msebera.android.httpclient.params.HttpParams;

@Deprecated
public interface OperatedConnection extends cz.msebera.android.httpclient.HttpClientConnection, cz.msebera.android.httpclient.HttpInetConnection {

    void bind(Socket socket, HttpHost targetHost) throws IOException;


    void open(Socket socket, HttpHost targetHost, boolean secure, HttpParams params) throws IOException;


    boolean isSecure();


    Socket getSocket();


    HttpHost getTargetHost();


    void layerProtocol(boolean secure, HttpParams params) throws IOException;
}
