package unnamed;

import cz.msebera.android.httpclient.protocol.HttpContext;

/**
 * Supplies an HttpCookieSpec chosen from the given HTTP execution context.
 */
public interface CookieSpecProvider {

    HttpCookieSpec intercept(HttpContext context);

}
