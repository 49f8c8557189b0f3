/*
 * Adapts a LayeredSchemeSocketFactory to the SchemeLayeredSocketFactory interface of the Android
 * port of Apache HttpClient. Plain connection, socket creation and the secure check go straight to
 * the delegate with the same arguments.
 */
package unnamed;

import cz.msebera.android.httpclient.conn.ConnectTimeoutException;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import cz.msebera.android.httpclient.conn.scheme.*;
import cz.msebera.android.httpclient.params.HttpParams;

/**
 * Adapts the LayeredSchemeSocketFactory to the legacy socket factory interface. Every call is forwarded
 * unchanged.
 */
@Deprecated
public class LayeredSocketFactoryWrapper implements SchemeLayeredSocketFactory {
    /**
     * Every call is sent here; the wrapper keeps no state of its own.
     */
    public final LayeredSchemeSocketFactory delegate;

    public LayeredSocketFactoryWrapper(LayeredSchemeSocketFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public Socket connectSocket(Socket socket, InetSocketAddress remoteAddress, InetSocketAddress localAddress, HttpParams params) throws IOException, UnknownHostException, ConnectTimeoutException {
        return this.delegate.connectSocket(socket, remoteAddress, localAddress, params);
    }

    @Override
    public Socket createLayeredSocket(Socket socket, String target, int port, HttpParams params) throws IOException, UnknownHostException {
        // The HttpParams argument is not passed on; the delegate's boolean, its auto-close flag,
        // is always given true, so closing the layered socket also closes the socket it wraps.
        return this.delegate.createLayeredSocket(socket, target, port, true);
    }

    @Override
    public Socket createSocket(HttpParams params) throws IOException {
        return this.delegate.createSocket(params);
    }

    @Override
    public boolean isSecure(Socket socket) throws IllegalArgumentException {
        return this.delegate.isSecure(socket);
    }
}
