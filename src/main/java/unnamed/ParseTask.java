/*
 * Parses a successful response body with isFailure set to false. It posts a SuccessRunnable with
 * the result, or a FailureRunnable carrying the parse exception.
 */
package unnamed;

import android.util.Log;

import org.apache.http.Header;

public class ParseTask implements Runnable {
    public final BaseJsonHttpResponseHandler handler;
    public final String responseString;
    public final int statusCode;
    public final Header[] headers;

    public ParseTask(BaseJsonHttpResponseHandler handler, String response, int status, Header[] headers) {
        this.handler = handler;
        this.responseString = response;
        this.statusCode = status;
        this.headers = headers;
    }

    @Override
    public void run() {
        try {
            Object jsonResponse = this.handler.parseResponse(this.responseString, false);
            this.handler.postRunnable(new SuccessRunnable(this, jsonResponse));
        } catch (Throwable t) {
            Log.d("BaseJsonHttpResponseHandler", "parseResponse thrown an problem", t);
            this.handler.postRunnable(new FailureRunnable(this, t));
        }
    }
}
