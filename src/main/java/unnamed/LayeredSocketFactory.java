/*
 * Deprecated socket factory that adds one method, which creates a socket layered over an existing
 * socket for the given host and port. autoClose is passed through with each call.
 */
package unnamed;

import cz.msebera.android.httpclient.conn.scheme.SocketFactory;
import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;

@Deprecated
public interface LayeredSocketFactory extends SocketFactory {

    Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException, UnknownHostException;

}
