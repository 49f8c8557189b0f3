package unnamed;

import java.io.IOException;
import java.net.Socket;

/**
 * Creates one handler for the given socket. Creation may throw IOException.
 */
public interface SocketHandlerFactory<T extends ConnectionManager2> {

    T createHandler(Socket socket) throws IOException;

}
