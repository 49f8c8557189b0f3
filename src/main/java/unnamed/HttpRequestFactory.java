/*
 * Builds an HttpRequest from a method name and a URI, or from a request line; a method it cannot
 * handle raises MethodNotSupportedException.
 */
package unnamed;

import cz.msebera.android.httpclient.MethodNotSupportedException;
import cz.msebera.android.httpclient.HttpRequest;

public interface HttpRequestFactory {
    HttpRequest createRequest(String method, String uri) throws MethodNotSupportedException;

    HttpRequest createRequest(cz.msebera.android.httpclient.RequestLine httpRequestSpec) throws MethodNotSupportedException;
}
