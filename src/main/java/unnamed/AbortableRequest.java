package unnamed;

import java.net.URI;
import cz.msebera.android.httpclient.HttpRequest;

/**
 * Provides functionality to abort a request.
 */
public interface AbortableRequest extends HttpRequest {

    /**
     * Returns the request URI.
     */
    URI getUri();


    /**
     * Aborts this http request.
     *
     * @throws UnsupportedOperationException if this operation isn't supported
     */
    void abort() throws UnsupportedOperationException;

    /**
     * Returns whether this request has been aborted.
     */
    boolean isAborted();

    /**
     * Returns the HTTP method name of this request.
     */
    String getMethod();
}
