/*
 * Declares an HTTP connection that, on top of HttpConnection, can send requests and request
 * headers, send a response, flush output and receive a response.
 */
package unnamed;

import cz.msebera.android.httpclient.HttpConnection;
import cz.msebera.android.httpclient.HttpException;

import java.io.IOException;
import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.HttpRequest;

public interface HttpConnection2 extends HttpConnection
{
  public abstract void sendRequest(HttpResponse request)
    throws HttpException, IOException;
  
  /**
   * Flush can fail only with an IOException, unlike the send and receive calls.
   */
  public abstract void flush()
    throws IOException;
  
  public abstract void sendResponse(RoutedConnection response)
    throws HttpException, IOException;
  
  public abstract void sendRequestHeaders(HttpResponse request)
    throws HttpException, IOException;
  
  public abstract HttpRequest receiveResponse()
    throws HttpException, IOException;
}
