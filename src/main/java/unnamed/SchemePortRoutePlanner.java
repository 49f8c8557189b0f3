/*
 * Works out the connection route for an HTTP request. It reads the local address and proxy from
 * the request config and asks chooseProxy only when no proxy is configured. A missing port is
 * filled in from the scheme through the resolver. The result is a direct or proxied route, marked
 * secure for https. Subclasses can override chooseProxy to pick a proxy per request.
 */
package unnamed;

import cz.msebera.android.httpclient.protocol.HttpContext;
import cz.msebera.android.httpclient.util.Args;
import javax.annotation.concurrent.Immutable;
import cz.msebera.android.httpclient.HttpException;
import cz.msebera.android.httpclient.HttpHost;
import cz.msebera.android.httpclient.ProtocolException;
import cz.msebera.android.httpclient.conn.UnsupportedSchemeException;

import java.net.InetAddress;
import cz.msebera.android.httpclient.client.protocol.ClientContext;
import cz.msebera.android.httpclient.conn.SchemePortResolver;
import cz.msebera.android.httpclient.HttpRequest;

@Immutable
public class SchemePortRoutePlanner implements cz.msebera.android.httpclient.conn.routing.HttpRoutePlanner {

    /**
     * Never null after construction.
     */
    public final SchemePortResolver schemePortResolver;

    public SchemePortRoutePlanner(final SchemePortResolver schemePortResolver) {
        super();
        // A null resolver falls back to cz.msebera.android.httpclient.impl.conn.DefaultSchemePortResolver.INSTANCE.
        this.schemePortResolver = schemePortResolver != null ? schemePortResolver :
                cz.msebera.android.httpclient.impl.conn.DefaultSchemePortResolver.INSTANCE;
    }

    @Override
    public cz.msebera.android.httpclient.conn.routing.HttpRoute determineRoute(final HttpHost host,
                                                                      final HttpRequest request, final HttpContext context) throws HttpException {
        // A null request fails with IllegalArgumentException from Args.notNull, while a null host
        // fails with ProtocolException.
        Args.notNull(request, "Request");
        if (host == null) {
            throw new ProtocolException("Target host is not specified");
        }
        // adapt wraps any HttpContext so the request config can be read from it.
        final cz.msebera.android.httpclient.client.protocol.HttpClientContext clientContext = cz.msebera.android.httpclient.client.protocol.HttpClientContext.adapt(context);
        final cz.msebera.android.httpclient.client.config.RequestConfig config = clientContext.getRequestConfig();
        final InetAddress local = config.getLocalAddress();
        HttpHost proxy = config.getProxy();
        // A proxy in the RequestConfig wins; chooseProxy runs only when the config has none.
        if (proxy == null) {
            proxy = chooseProxy(host, request, context);
        }
        final HttpHost target;
        // A port of 0 or below means unset, so the scheme decides it; with the default resolver,
        // https with port -1 becomes port 443.
        if (host.getPort() <= 0) {
            try {
                target = new HttpHost(
                        host.getHostName(),
                        this.schemePortResolver.resolve(host),
                        host.getSchemeName());
            } catch (final UnsupportedSchemeException ex) {
                // Only the message is carried over; the UnsupportedSchemeException itself is not
                // attached as a cause.
                throw new HttpException(ex.getMessage());
            }
        } else {
            target = host;
        }
        // The https scheme, in any letter case, is the only one that marks the route secure.
        final boolean secure = target.getSchemeName().equalsIgnoreCase("https");
        if (proxy == null) {
            // Without a proxy the route is direct; otherwise it goes through that one proxy host.
            return new cz.msebera.android.httpclient.conn.routing.HttpRoute(target, local, secure);
        } else {
            return new cz.msebera.android.httpclient.conn.routing.HttpRoute(target, local, proxy, secure);
        }
    }

    /**
     * This implementation always returns {@code null}.
     */
    public HttpHost chooseProxy(final HttpHost target,
                                   final HttpRequest request, final HttpContext context) throws HttpException {
        return null;
    }
}
