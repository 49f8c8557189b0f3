/*
 * Parses the body of a failed HTTP response with isFailure set to true, then posts the outcome
 * back through the handler's postRunnable. It runs on whichever thread
 * BaseJsonHttpResponseHandler.onFailure picked.
 */
package unnamed;

import android.util.Log;

import org.apache.http.Header;

public class ParseErrorTask implements Runnable {
    public final BaseJsonHttpResponseHandler handler;
    public final String responseString;
    public final int statusCode;
    public final Header[] headers;
    public final Throwable throwable;

    public ParseErrorTask(BaseJsonHttpResponseHandler handler, String responseString, int statusCode, Header[] headers, Throwable throwable) {
        this.handler = handler;
        this.responseString = responseString;
        this.statusCode = statusCode;
        this.headers = headers;
        this.throwable = throwable;
    }

    @Override
    public void run() {
        try {
            Object jsonResponse = this.handler.parseResponse(this.responseString, true);
            this.handler.postRunnable(new ParsedFailureRunnable(this, jsonResponse));
        } catch (Throwable t) {
            Log.d("BaseJsonHttpResponseHandler", "parseResponse thrown an problem", t);
            this.handler.postRunnable(new UnparsedFailureRunnable(this));
        }
    }
}
