/*
 * Declares a two-step socket contract for the HttpClient port. A socket is created from a request
 * context, and a given socket is then connected to a host at a remote address with a local
 * address, an int setting and that context. Either step may throw IOException.
 */
package unnamed;

import cz.msebera.android.httpclient.protocol.HttpContext;
import cz.msebera.android.httpclient.HttpHost;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

public interface SocketConnector {
    Socket createSocket(HttpContext httpContext) throws IOException;

    Socket connectSocket(int i, Socket socket, HttpHost httpHost, InetSocketAddress inetSocketAddress, InetSocketAddress localAddress, HttpContext httpContext) throws IOException;
}
