/*
 * Cookie specification for the repackaged HttpClient that combines basic domain, path and secure
 * checks with lax max-age and expires parsing and browser-compatible version handling.
 */
package unnamed;

import cz.msebera.android.httpclient.impl.cookie.*;
import javax.annotation.concurrent.NotThreadSafe;

@NotThreadSafe
public class LaxCookieSpec extends AbstractCookieSpec {
    public LaxCookieSpec() {
        super(new BasicDomainHandler(), new BasicPathHandler(), new BasicSecureHandler(), new LaxMaxAgeHandler(), new LaxExpiresHandler(), new BrowserCompatVersionAttributeHandler());
    }

    /**
     * Lets callers supply their own attribute handlers instead.
     */
    public LaxCookieSpec(cz.msebera.android.httpclient.cookie.CommonCookieAttributeHandler... handlers) {
        super(handlers);
    }

    @Override
    public String toString() {
        return "rfc6265-lax";
    }
}
