/*
 * Adapts a scheme-style SocketFactory to the ConnectionSocketFactory interface. connectSocket
 * splits the remote and optional local InetSocketAddress into a host name, port, local address and
 * local port for the wrapped factory, while createSocket and isSecure forward directly. Equality
 * and hash code follow the wrapped factory.
 */
package unnamed;

import cz.msebera.android.httpclient.conn.scheme.SocketFactory;
import cz.msebera.android.httpclient.conn.ConnectTimeoutException;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import cz.msebera.android.httpclient.conn.socket.ConnectionSocketFactory;
import cz.msebera.android.httpclient.params.HttpParams;

/**
 * Exposes a SocketFactory through the ConnectionSocketFactory interface by forwarding each
 * call to it.
 */
@Deprecated
public class DelegatingSocketFactory implements ConnectionSocketFactory {
    public final SocketFactory factory;

    public DelegatingSocketFactory(final SocketFactory factory) {
        super();
        this.factory = factory;
    }

    @Override
    public Socket connectSocket(
            final Socket socket,
            final InetSocketAddress remoteAddress,
            final InetSocketAddress localAddress,
            final HttpParams params) throws IOException, UnknownHostException, ConnectTimeoutException {
        // InetSocketAddress.getHostName can trigger a reverse DNS lookup when the address was
        // built from an IP alone.
        final String host = remoteAddress.getHostName();
        final int port = remoteAddress.getPort();
        // Without a local address, a null address and local port 0 are passed on instead.
        final InetAddress local = localAddress != null ? localAddress.getAddress() : null;
        final int localPort = localAddress != null ? localAddress.getPort() : 0;
        return this.factory.connectSocket(socket, host, port, local, localPort, params);
    }

    @Override
    public boolean isSecure(final Socket socket) throws IllegalArgumentException {
        return this.factory.isSecure(socket);
    }

    @Override
    public Socket createSocket(final HttpParams params) throws IOException {
        // The params argument is not passed to the wrapped factory.
        return this.factory.createSocket();
    }

    public SocketFactory getFactory() {
        return this.factory;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (obj instanceof DelegatingSocketFactory) {
            return this.factory.equals(((DelegatingSocketFactory) obj).factory);
        } else {
            // Any other object is compared with the wrapped factory itself, so a wrapper equals
            // its bare inner factory whenever that factory's equals agrees.
            return this.factory.equals(obj);
        }
    }

    @Override
    public int hashCode() {
        // This matches equals, which always compares by the wrapped factory.
        return this.factory.hashCode();
    }
}
