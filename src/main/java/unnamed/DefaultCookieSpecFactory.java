/*
 * Supplies cookie specs in two ways. create returns one spec built at construction, while
 * newInstance builds a new spec on each call from HTTP params.
 */
package unnamed;

import cz.msebera.android.httpclient.protocol.HttpContext;
import java.util.Collection;
import cz.msebera.android.httpclient.params.HttpParams;
import javax.annotation.concurrent.Immutable;
import cz.msebera.android.httpclient.cookie.CookieSpecFactory;
import cz.msebera.android.httpclient.cookie.CookieSpecProvider;
import cz.msebera.android.httpclient.impl.cookie.DefaultCookieSpec;

@Immutable
@Deprecated
public class DefaultCookieSpecFactory implements CookieSpecFactory, CookieSpecProvider {

    public final HttpCookieSpec cookieSpec;

    public DefaultCookieSpecFactory(final String[] datepatterns, boolean oneHeader) {
        super();
        this.cookieSpec = new DefaultCookieSpec(datepatterns, oneHeader);
    }

    public DefaultCookieSpecFactory() {
        // Uses no date patterns and leaves single-header mode off.
        this(null, false);
    }

    @Override
    public HttpCookieSpec newInstance(final HttpParams params) {
        // Reads the date-pattern collection and the single-header flag from params. An absent
        // collection gives null patterns and an absent flag gives false. Null params fall back to
        // the spec's no-argument constructor.
        if (params != null) {
            final Collection<?> param = (Collection<?>) params.getParameter(
                    "http.protocol.cookie-datepatterns");
            final String[] patterns = param != null ?
                    (String[]) param.toArray(new String[param.size()]) : null;
            final boolean singleHeader = params.getBooleanParameter(
                    "http.protocol.single-cookie-header", false);
            return new DefaultCookieSpec(patterns, singleHeader);
        } else {
            return new DefaultCookieSpec();
        }
    }

    @Override
    public HttpCookieSpec create(final HttpContext context) {
        // Ignores the context and returns the same instance on every call.
        return cookieSpec;
    }

}
