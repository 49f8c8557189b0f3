/*
 * Supplies the user token HttpClient uses to tell connection states apart, in the form of a
 * principal. It is taken first from a completed connection-based auth scheme on the target, then
 * from the proxy, and lastly from the local side of an open SSL session. A null result means none
 * of these gave a principal. The class keeps no state, so the single INSTANCE can be shared.
 */
package unnamed;

import cz.msebera.android.httpclient.auth.Credentials;
import cz.msebera.android.httpclient.auth.AuthScheme;
import cz.msebera.android.httpclient.protocol.HttpContext;
import cz.msebera.android.httpclient.HttpConnection;
import javax.annotation.concurrent.Immutable;
import java.security.Principal;

import javax.net.ssl.SSLSession;
import cz.msebera.android.httpclient.auth.AuthState;
import cz.msebera.android.httpclient.client.protocol.HttpClientContext;
import cz.msebera.android.httpclient.conn.ManagedHttpClientConnection;

@Immutable
public class PrincipalResolver implements cz.msebera.android.httpclient.client.UserTokenHandler {

    public static final PrincipalResolver INSTANCE = new PrincipalResolver();

    @Override
    public Object getUserToken(final HttpContext context) {
        final HttpClientContext clientContext = HttpClientContext.adapt(context);
        Principal userPrincipal = null;
        final AuthState conn = clientContext.getTargetAuthState();
        // The proxy auth state is consulted only when a target auth state exists and gave no
        // principal.
        if (conn != null) {
            userPrincipal = getConnectionPrincipal(conn);
            if (userPrincipal == null) {
                userPrincipal = getConnectionPrincipal(clientContext.getProxyAuthState());
            }
        }
        if (userPrincipal == null) {
            // Fall back to the local principal of an open SSL connection
            final HttpConnection connection = clientContext.getConnection();
            // getLocalPrincipal gives the principal this side sent to the peer during the SSL
            // handshake, or null when none was sent.
            if (connection.isOpen() && connection instanceof ManagedHttpClientConnection) {
                final SSLSession sslSession = ((ManagedHttpClientConnection) connection).getSSLSession();
                if (sslSession != null) {
                    userPrincipal = sslSession.getLocalPrincipal();
                }
            }
        }
        return userPrincipal;
    }


    public static java.security.Principal getConnectionPrincipal(final AuthState conn) {
        final AuthScheme authExchange = conn.getAuthScheme();
        if (authExchange != null) {
            // Only a finished scheme bound to the connection yields a principal; every other case
            // returns null.
            if (authExchange.isComplete() && authExchange.isConnectionBased()) {
                final Credentials credentials = conn.getCredentials();
                if (credentials != null) {
                    return credentials.getUserPrincipal();
                }
            }
        }
        return null;
    }

}
