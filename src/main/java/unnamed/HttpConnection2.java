package unnamed;

import cz.msebera.android.httpclient.HttpException;

import java.io.IOException;
import cz.msebera.android.httpclient.HttpResponse;

/**
 * Every method may throw IOException on the connection. All except flush also declare
 * HttpException.
 */
public interface HttpConnection2 extends ConnectionManager2
{
  public abstract void sendRequest(HttpResponse request)
    throws HttpException, IOException;
  
  public abstract void flush()
    throws IOException;
  
  public abstract void sendResponse(RoutedConnection response)
    throws HttpException, IOException;
  
  public abstract void sendRequestHeaders(HttpResponse request)
    throws HttpException, IOException;
  
  public abstract HttpRequest2 receiveResponse()
    throws HttpException, IOException;
}
