package unnamed;

import cz.msebera.android.httpclient.conn.ConnectTimeoutException;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;

/**
 * Adapts the SecureSocketProvider to the legacy socket factory interface. Every call is forwarded
 * unchanged.
 */
@Deprecated
public class LayeredSocketFactoryWrapper implements LegacySocketFactory {
    public final SecureSocketProvider delegate;

    public LayeredSocketFactoryWrapper(SecureSocketProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public Socket createLayeredSocket(Socket socket, InetSocketAddress remoteAddress, InetSocketAddress localAddress, ConnectionParams params) throws IOException, UnknownHostException, ConnectTimeoutException {
        return this.delegate.connect(socket, remoteAddress, localAddress, params);
    }

    @Override
    public Socket createSocket(Socket socket, String target, int port, ConnectionParams params) throws IOException, UnknownHostException {
        // Always passes true as the last argument to wrapSocket.
        return this.delegate.wrapSocket(socket, target, port, true);
    }

    @Override
    public Socket createSocketWithParams(ConnectionParams params) throws IOException {
        return this.delegate.newSocket(params);
    }

    @Override
    public boolean isSecure(Socket socket) throws IllegalArgumentException {
        return this.delegate.isSecure(socket);
    }
}
