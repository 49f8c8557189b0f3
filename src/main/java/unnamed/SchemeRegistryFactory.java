/*
 * Builds HttpClient scheme registries that map "http" to port 80 with a plain socket factory and
 * "https" to port 443. The two factory methods differ only in the SSL socket factory used for
 * https. Each call returns a new registry that the caller owns.
 */
package unnamed;

import cz.msebera.android.httpclient.conn.scheme.SchemeRegistry;
import cz.msebera.android.httpclient.conn.scheme.Scheme;
import javax.annotation.concurrent.NotThreadSafe;

@Deprecated
@NotThreadSafe
public final class SchemeRegistryFactory {

    public static SchemeRegistry createDefault() {
        final SchemeRegistry registry = new SchemeRegistry();
        final Scheme schemeEntry = new Scheme("http", 80, cz.msebera.android.httpclient.conn.scheme.PlainSocketFactory.getSocketFactory());
        registry.register(schemeEntry);
        registry.register(new Scheme("https", 443, cz.msebera.android.httpclient.conn.ssl.SSLSocketFactory.getSocketFactory()));
        return registry;
    }

    /**
     * Same as createDefault, except that https takes its factory from getSystemSocketFactory
     * instead of getSocketFactory.
     */
    public static SchemeRegistry createLenient() {
        final SchemeRegistry registry = new SchemeRegistry();
        final Scheme schemeEntry = new Scheme("http", 80, cz.msebera.android.httpclient.conn.scheme.PlainSocketFactory.getSocketFactory());
        registry.register(schemeEntry);
        registry.register(new Scheme("https", 443, cz.msebera.android.httpclient.conn.ssl.SSLSocketFactory.getSystemSocketFactory()));
        return registry;
    }

}
