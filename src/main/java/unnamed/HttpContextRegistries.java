/*
 * Wraps one HttpContext and writes cookie and auth registries, a cookie store and a credentials
 * provider into it under fixed string attribute keys. Code that reads those keys from the same
 * context sees these values. Each setter replaces whatever its key held before. The wrapper keeps
 * no state beyond the context reference and adds no locking.
 */
package unnamed;

import cz.msebera.android.httpclient.client.CookieStore;
import cz.msebera.android.httpclient.protocol.HttpContext;
import cz.msebera.android.httpclient.util.Args;
import javax.annotation.concurrent.NotThreadSafe;
import cz.msebera.android.httpclient.auth.AuthSchemeRegistry;
import cz.msebera.android.httpclient.cookie.CookieSpecRegistry;
@Deprecated
@NotThreadSafe
public class HttpContextRegistries implements HttpContextKeys {
    public final HttpContext context;

    public HttpContextRegistries(HttpContext context) {
        // Args.notNull throws IllegalArgumentException for a null context, so each setter can
        // write to it without a check.
        Args.notNull(context, "HTTP context");
        this.context = context;
    }

    public void setCookieSpecRegistry(CookieSpecRegistry registry) {
        // Each setter writes under its own key, so the four values never overwrite one another.
        this.context.setAttribute("http.cookiespec-registry", registry);
    }

    public void setCookieStore(CookieStore cookieStore) {
        this.context.setAttribute("http.cookie-store", cookieStore);
    }

    public void setAuthSchemeRegistry(AuthSchemeRegistry registry) {
        this.context.setAttribute("http.authscheme-registry", registry);
    }

    public void setCredentialsProvider(HttpCredentialsProvider credentialsProv) {
        this.context.setAttribute("http.auth.credentials-provider", credentialsProv);
    }
}
