/*
 * Extends the HttpClient connection socket factory contract with a method that builds a socket
 * over an already open one for a given host, port and context.
 */
package unnamed;

import cz.msebera.android.httpclient.conn.socket.ConnectionSocketFactory;
import cz.msebera.android.httpclient.protocol.HttpContext;
import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;

/**
 * Extension interface for socket factories. 
 */
public interface SocketFactoryExt extends ConnectionSocketFactory {

    Socket createSocket(Socket socket, String host, int port,
                        HttpContext context) throws IOException, UnknownHostException;

}
