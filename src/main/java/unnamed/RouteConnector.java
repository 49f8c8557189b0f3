package unnamed;

import cz.msebera.android.httpclient.protocol.HttpContext;
import cz.msebera.android.httpclient.HttpHost;

import java.io.IOException;
import java.net.InetAddress;
import cz.msebera.android.httpclient.params.HttpParams;

/**
 * Opens and updates {@link OperatedConnection}s to HTTP hosts.
 */
@Deprecated
public
interface RouteConnector {

    /**
     * Opens a connection to the given host.
     *
     * @param managedConn the connection to open
     * @param dest        the target host
     * @param local       the local address to bind to
     * @param context     the context to use for the connection
     * @param params      the parameters to use for connecting
     * @throws IOException in case of a problem
     */
    void openConnection(OperatedConnection managedConn, HttpHost dest,
                        InetAddress local,
                        HttpContext context, HttpParams params)
            throws IOException;

    /**
     * Updates a connection to the target host.
     *
     * @param managedConn the connection to update
     * @param target      the target host
     * @param context     the context to use for connecting
     * @param params      the parameters to use for connecting
     * @throws IOException in case of a problem
     */
    void upgradeConnection(OperatedConnection managedConn, HttpHost target,
                           HttpContext context, HttpParams params)
            throws IOException;

    /**
     * Obtains an {@link OperatedConnection}.
     *
     * @return an operated connection
     */
    OperatedConnection getConnection();

}
