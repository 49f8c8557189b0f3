/*
 * Adds a Host header to an outgoing request that lacks one. The host comes from the context's
 * target host or, failing that, from the remote address and port of the connection when it is an
 * HttpInetConnection. A CONNECT request at HTTP/1.0 or lower is left untouched. For other requests
 * at HTTP/1.0 or lower, a missing host just leaves the header out. For later versions it raises a
 * ProtocolException.
 */
package unnamed;

import cz.msebera.android.httpclient.protocol.HttpContext;
import cz.msebera.android.httpclient.HttpConnection;
import cz.msebera.android.httpclient.util.Args;
import javax.annotation.concurrent.Immutable;
import cz.msebera.android.httpclient.HttpException;
import cz.msebera.android.httpclient.HttpHost;
import cz.msebera.android.httpclient.HttpVersion;
import cz.msebera.android.httpclient.ProtocolException;
import cz.msebera.android.httpclient.ProtocolVersion;

import java.io.IOException;
import java.net.InetAddress;
import cz.msebera.android.httpclient.HttpRequest;
import cz.msebera.android.httpclient.HttpRequestInterceptor;

@Immutable
public class HostHeaderInterceptor implements HttpRequestInterceptor {

    @Override
    public void process(final HttpRequest request, final HttpContext context)
            throws HttpException, IOException {

        Args.notNull(request, "HTTP request");

        final cz.msebera.android.httpclient.protocol.HttpCoreContext clientContext = cz.msebera.android.httpclient.protocol.HttpCoreContext.adapt(context);

        ProtocolVersion ver = request.getRequestLine().getProtocolVersion();
        // Only the combination of CONNECT with a version of at most 1.0 skips the block. For
        // example, CONNECT at HTTP/1.1 still gets a Host header.
        if (!request.getRequestLine().getMethod().equalsIgnoreCase("CONNECT")
                || !ver.lessEquals(HttpVersion.HTTP_1_0)) {

            if (!request.containsHeader("Host")) {
                HttpHost target = clientContext.getTargetHost();
                if (target == null) {
                    HttpConnection targetConnectionManager = clientContext.getConnection();
                    if (targetConnectionManager instanceof cz.msebera.android.httpclient.HttpInetConnection) {
                        cz.msebera.android.httpclient.HttpInetConnection conn = (cz.msebera.android.httpclient.HttpInetConnection) targetConnectionManager;
                        InetAddress address = conn.getRemoteAddress();
                        int port = conn.getRemotePort();
                        if (address != null) {
                            // getHostName() may perform a reverse lookup of the address. The port
                            // from the connection is used as given.
                            target = new HttpHost(address.getHostName(), port);
                        }
                    }
                    if (target == null) {
                        if (!ver.lessEquals(HttpVersion.HTTP_1_0)) {
                            throw new ProtocolException("Target host missing");
                        }
                        return;
                    }
                }
                request.addHeader("Host", target.toHostString());
            }
        }
    }

}
