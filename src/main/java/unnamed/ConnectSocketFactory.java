/*
 * Contract for creating sockets, connecting them to a host and port with an optional local address
 * and port, applying connection parameters, and telling whether a given socket is secure.
 */
package unnamed;

import cz.msebera.android.httpclient.conn.ConnectTimeoutException;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import cz.msebera.android.httpclient.params.HttpParams;

@Deprecated
public interface ConnectSocketFactory {

    Socket connectSocket(Socket socket, String host, int port, InetAddress localAddress, int localPort, HttpParams params) throws IOException, UnknownHostException, ConnectTimeoutException;

    boolean isSecure(Socket socket) throws IllegalArgumentException;

    Socket createSocket() throws IOException;
}
