/*
 * Turns raw response bytes into a String using the handler's charset, UTF-8 unless another is
 * given, and passes it to the abstract onSuccess or onFailure.
 */
package unnamed;

import android.util.Log;

import java.io.UnsupportedEncodingException;

import org.apache.http.Header;

public abstract class TextResponseHandler extends BaseResponseHandler {
    public static final String LOG_TAG = "TextHttpResponseHandler";

    public abstract void onFailure(int i, Header[] headerArr, String str, Throwable th);

    public abstract void onSuccess(int i, Header[] headerArr, String str);

    @Override
    public void handleFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        onFailure(statusCode, headers, decodeResponse(responseBody, getCharset()), error);
    }

    @Override
    public void handleSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        onSuccess(statusCode, headers, decodeResponse(responseBody, getCharset()));
    }

    public static String decodeResponse(byte[] responseBody, String encoding) {
        String result = null;
        try {
            if (responseBody == null) {
                result = null;
            } else {
                result = new String(responseBody, encoding);
            }
        } catch (UnsupportedEncodingException e) {
            Log.e(LOG_TAG, "Encoding response into string failed", e);
        }
        // Strip a leading byte order mark
        if (result != null && result.startsWith("\ufeff")) {
            result = result.substring(1);
        }
        return result;
    }

    public TextResponseHandler() {
        this("UTF-8");
    }

    public TextResponseHandler(String encoding) {
        setCharset(encoding);
    }
}
