package unnamed;

import cz.msebera.android.httpclient.MethodNotSupportedException;

/**
 * Builds requests from a method and URI, or from a spec. Unsupported methods throw
 * MethodNotSupportedException.
 */
public interface HttpRequestFactory {
    HttpRequest2 createRequest(String method, String uri) throws MethodNotSupportedException;

    HttpRequest2 createRequest(HttpRequestSpec httpRequestSpec) throws MethodNotSupportedException;
}
