/*
 * Adds default headers to each outgoing HTTP request except CONNECT. A collection stored under the
 * request parameter "http.default-headers" wins over the one given to the constructor, and if
 * neither exists nothing is added.
 */
package unnamed;

import cz.msebera.android.httpclient.protocol.HttpContext;
import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.util.Args;
import cz.msebera.android.httpclient.HttpException;

import java.io.IOException;
import java.util.Collection;
import javax.annotation.concurrent.Immutable;
import cz.msebera.android.httpclient.HttpRequest;
import cz.msebera.android.httpclient.HttpRequestInterceptor;

@Immutable
public class DefaultHeadersInterceptor implements HttpRequestInterceptor {
    public final Collection<? extends Header> defaultHeaders;

    public DefaultHeadersInterceptor(Collection<? extends Header> defaultHeaders) {
        this.defaultHeaders = defaultHeaders;
    }

    /**
     * With no constructor defaults, only the request parameter can supply headers.
     */
    public DefaultHeadersInterceptor() {
        this((Collection) null);
    }

    @Override
    public void process(HttpRequest request, HttpContext context) throws HttpException, IOException {
        Args.notNull(request, "HTTP request");
        // The match ignores case, so "connect" is skipped too.
        if (!request.getRequestLine().getMethod().equalsIgnoreCase("CONNECT")) {
            // The per-request collection replaces the constructor's collection and is not merged
            // with it.
            Collection defaults = (Collection) request.getParams().getParameter("http.default-headers");
            if (defaults == null) {
                defaults = this.defaultHeaders;
            }
            if (defaults != null) {
                for (Header defHeader : (Collection<Header>) defaults) {
                    // addHeader appends, so a header of the same name already on the request stays
                    // beside the default instead of being replaced.
                    request.addHeader(defHeader);
                }
            }
        }
    }
}
