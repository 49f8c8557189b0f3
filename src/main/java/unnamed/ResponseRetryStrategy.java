/*
 * An interface over HttpResponse and HttpContext, with a long-returning method a and a boolean
 * method b.
 */
package unnamed;

import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.protocol.HttpContext;

public interface ResponseRetryStrategy {
    long a();

    boolean b(HttpResponse httpResponse, int i, HttpContext httpContext);
}
