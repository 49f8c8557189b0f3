/*
 * Deprecated socket-factory contract on top of HttpClient's SchemeSocketFactory. It adds c, which
 * takes an existing socket plus host, port and parameters and returns a Socket.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;
import cz.msebera.android.httpclient.params.HttpParams;
import cz.msebera.android.httpclient.conn.scheme.SchemeSocketFactory;

@Deprecated
public interface LayeringSocketFactory extends SchemeSocketFactory {
    Socket c(Socket socket, String host, int port,
             HttpParams params) throws IOException, UnknownHostException;
}
