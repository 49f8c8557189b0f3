/*
 * Creates a connection handler of type T for a given socket, and may throw IOException.
 */
package unnamed;

import cz.msebera.android.httpclient.HttpConnection;
import java.io.IOException;
import java.net.Socket;

public interface SocketHandlerFactory<T extends HttpConnection> {

    T createHandler(Socket socket) throws IOException;

}
