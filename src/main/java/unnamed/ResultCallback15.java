/*
 * Deprecated callback for one request, with hooks for the request, the response and the finish;
 * the first two may throw IOException.
 */
package unnamed;

import java.io.IOException;

@Deprecated
public interface ResultCallback15 {

    void onRequest(ConnectionPool client) throws IOException;

    void onResponse(ResponseMessage responseMessage) throws IOException;

    void onFinished();

}
