/*
 * Each setter stores its value straight into the wrapped HttpParams under a fixed "http.route.*"
 * key. The bean keeps no state of its own, so later readers of the same parameter set see the
 * change.
 */
package unnamed;

import javax.annotation.concurrent.NotThreadSafe;
import cz.msebera.android.httpclient.HttpHost;

import java.net.InetAddress;
import cz.msebera.android.httpclient.params.HttpParams;

/**
 * Typed setters for the route parameters of the wrapped parameter set.
 */
@Deprecated
@NotThreadSafe
public class HttpRouteParams extends cz.msebera.android.httpclient.params.HttpAbstractParamBean {
    public HttpRouteParams(final HttpParams params) {
        super(params);
    }

    public void setDefaultProxy(final HttpHost defaultProxy) {
        this.params.setParameter("http.route.default-proxy", defaultProxy);
    }

    public void setForcedRoute(final cz.msebera.android.httpclient.conn.routing.HttpRoute route) {
        this.params.setParameter("http.route.forced-route", route);
    }

    public void setLocalAddress(final InetAddress local) {
        this.params.setParameter("http.route.local-address", local);
    }
}
