package unnamed;

import cz.msebera.android.httpclient.HttpConnection;
import javax.annotation.concurrent.Immutable;
import java.security.Principal;

import javax.net.ssl.SSLSession;

/**
 * Holds no state, so the shared INSTANCE can serve every context.
 */
@Immutable
public class PrincipalResolver implements UserTokenProvider {

    public static final PrincipalResolver INSTANCE = new PrincipalResolver();

    @Override
    public Object resolvePrincipal(final HttpContext2 context) {
        final ClientRequestContext clientContext = ClientRequestContext.of(context);
        Principal userPrincipal = null;
        // The fallback auth state is consulted only when the primary auth state exists and yields
        // no principal.
        final AuthStateHolder conn = clientContext.getAuthState();
        if (conn != null) {
            userPrincipal = getConnectionPrincipal(conn);
            if (userPrincipal == null) {
                userPrincipal = getConnectionPrincipal(clientContext.getFallbackAuthState());
            }
        }
        if (userPrincipal == null) {
            // Fall back to the local principal of an open SSL connection
            final HttpConnection connection = clientContext.getConnection();
            // Only an open SSL connection is asked. A closed or non-SSL connection leaves the
            // result null.
            if (connection.isOpen() && connection instanceof SslConnection) {
                final SSLSession sslSession = ((SslConnection) connection).getSslSession();
                if (sslSession != null) {
                    userPrincipal = sslSession.getLocalPrincipal();
                }
            }
        }
        return userPrincipal;
    }


    /**
     * Yields a principal only for a completed, connection-based challenge that has credentials. In
     * every other case it returns null.
     */
    public static java.security.Principal getConnectionPrincipal(final AuthStateHolder conn) {
        final ChallengeHandler authExchange = conn.getChallengeHandler();
        if (authExchange != null) {
            if (authExchange.isComplete() && authExchange.isConnectionBased()) {
                final Credentials2 credentials = conn.getCredentials();
                if (credentials != null) {
                    return credentials.getUserPrincipal();
                }
            }
        }
        return null;
    }

}
