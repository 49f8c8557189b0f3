/*
 * Defines a deprecated one-method contract that sends an HttpClient request to a given host under
 * a context, returning the response or throwing on HTTP or I/O failure.
 */
package unnamed;

import cz.msebera.android.httpclient.protocol.HttpContext;
import cz.msebera.android.httpclient.HttpException;
import cz.msebera.android.httpclient.HttpHost;

import java.io.IOException;
import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.HttpRequest;

@Deprecated
public interface DeprecatedHttpExecutor {

    HttpResponse execute(HttpHost httpHost, HttpRequest request, HttpContext context) throws HttpException, IOException;

}
