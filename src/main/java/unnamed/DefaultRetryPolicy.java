/*
 * Error filter that accepts socket timeouts, connection failures and responses with status 503
 * Service Unavailable; it does not handle any other throwable or status.
 */
package unnamed;

import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;

public class DefaultRetryPolicy implements ErrorFilter {
    @Override
    public boolean canHandle(Throwable throwable) {
        return throwable instanceof SocketTimeoutException
                || throwable instanceof ConnectException;
    }

    @Override
    public boolean canHandleResponse(HttpResponse httpResponse) {
        return httpResponse.getResponse().getStatusCode() == HttpURLConnection.HTTP_UNAVAILABLE;
    }
}
