package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;

/**
 * Kept only for compatibility; the annotation discourages new use.
 */
@Deprecated
public interface Gb2 extends Mb2 {
    /**
     * Layers a connection over an existing socket for the given host and port.
     */
    Socket c(Socket socket, String host, int port,
             tA0 params) throws IOException, UnknownHostException;
}
