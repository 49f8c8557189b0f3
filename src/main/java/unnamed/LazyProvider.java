/*
 * Cookie spec provider that builds one CookieSpecImpl from its host list on first use and returns
 * that same instance on every later call.
 */
package unnamed;

import cz.msebera.android.httpclient.protocol.HttpContext;
import javax.annotation.concurrent.Immutable;
@Internal
@Immutable
public class LazyProvider implements CookieSpecProvider {
    public volatile HttpCookieSpec cachedInterceptor;
    public final String[] hosts;

    public LazyProvider() {
        this(null);
    }

    public LazyProvider(String[] hosts) {
        this.hosts = hosts;
    }

    /**
     * Double-checked locking on the volatile field creates the spec at most once across threads;
     * the context argument is not consulted.
     */
    @Override // unnamed.CookieSpecProvider
    public HttpCookieSpec create(HttpContext context) {
        if (this.cachedInterceptor == null) {
            synchronized (this) {
                if (this.cachedInterceptor == null) {
                    this.cachedInterceptor = new CookieSpecImpl(this.hosts);
                }
            }
        }
        return this.cachedInterceptor;
    }
}
