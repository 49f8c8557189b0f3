package unnamed;

import cz.msebera.android.httpclient.protocol.HttpContext;
import cz.msebera.android.httpclient.ProtocolException;

import java.net.URI;
import cz.msebera.android.httpclient.HttpResponse;

/**
 * Decides whether a response should be followed as a redirect, and reports the target URI.
 * getLocationUri may throw ProtocolException.
 */
@Deprecated
public interface RedirectHandler {

    /**
     * @param response the response received
     * @param context the context for the request execution
     *
     * @return {@code true} if the request should be redirected
     */
    boolean isRedirectRequested(HttpResponse response, HttpContext context);

    /**
     * @param response the response received
     * @param context the context for the request execution
     *
     * @return redirect URI
     */
    URI getLocationUri(HttpResponse response,
                              HttpContext context) throws ProtocolException;

}
