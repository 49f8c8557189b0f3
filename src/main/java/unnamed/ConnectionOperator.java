/*
 * Declares two IOException-throwing steps on a ManagedHttpClientConnection for a target host and
 * HttpContext. connectSocket also takes a local address, a connect timeout and a SocketConfig.
 * openConnection takes only the connection, target and context.
 */
package unnamed;

import cz.msebera.android.httpclient.protocol.HttpContext;
import cz.msebera.android.httpclient.HttpHost;

import java.io.IOException;
import cz.msebera.android.httpclient.conn.ManagedHttpClientConnection;
import java.net.InetSocketAddress;

public interface ConnectionOperator {

    public void connectSocket(final ManagedHttpClientConnection conn,
                              final HttpHost target,
                              final InetSocketAddress local,
                              final int connectTimeout,
                              final SocketConfig socketConfig,
                              final HttpContext context) throws IOException;

    void openConnection(
            final ManagedHttpClientConnection conn,
            final HttpHost target,
            final HttpContext context) throws IOException;

}
