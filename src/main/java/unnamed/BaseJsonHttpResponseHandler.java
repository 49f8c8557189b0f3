/*
 * Turns text HTTP responses into typed results: a subclass supplies parseResponse and receives
 * outcomes through onSuccessParsed and onFailureParsed. Parsing runs in a ParseTask or
 * ParseErrorTask, on a fresh thread unless the handler is synchronous. Those tasks pass their
 * results back through postRunnable.
 */
package unnamed;

import org.apache.http.Header;

public abstract class BaseJsonHttpResponseHandler<JSON_TYPE> extends TextResponseHandler {
    public static final String TAG = "BaseJsonHttpResponseHandler";

    public BaseJsonHttpResponseHandler() {
        this("UTF-8");
    }

    public BaseJsonHttpResponseHandler(String encoding) {
        super(encoding);
    }

    public abstract void onSuccessParsed(int statusCode, Header[] headers, String rawJsonResponse, JSON_TYPE response);

    public abstract void onFailureParsed(int statusCode, Header[] headers, Throwable throwable, String rawJsonData, JSON_TYPE errorResponse);

    public abstract JSON_TYPE parseResponse(String rawJsonData, boolean isFailure) throws Throwable;

    @Override
    public final void onSuccess(final int statusCode, final Header[] headers, final String responseString) {
        // A 204 response carries no body, so parsing is skipped and both the raw and the parsed
        // values arrive as null.
        if (statusCode != 204) {
            Runnable parser = new ParseTask(this, responseString, statusCode, headers);
            if (!isSynchronous()) {
                new Thread(parser).start();
            } else {
                parser.run();
            }
        } else {
            onSuccessParsed(statusCode, headers, null, null);
        }
    }

    @Override
    public final void onFailure(final int statusCode, final Header[] headers, final String responseString, final Throwable throwable) {
        // Without an error body there is nothing to parse, so the failure is reported directly
        // with the original throwable.
        if (responseString != null) {
            Runnable parser = new ParseErrorTask(this, responseString, statusCode, headers, throwable);
            if (!isSynchronous()) {
                new Thread(parser).start();
            } else {
                parser.run();
            }
        } else {
            onFailureParsed(statusCode, headers, throwable, null, null);
        }
    }
}
