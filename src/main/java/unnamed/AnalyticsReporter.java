/*
 * Encrypts a result string with the key from CryptoUtils and reports it as the only parameter of a
 * named statistics event. The event is dropped when the tag, the parameter name or the context is
 * missing.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class AnalyticsReporter {
    public static synchronized void reportEvent(Context context, String tag, String paramStr, String result) {
        if(ReportStringUtils.isEmpty(tag) || ReportStringUtils.isEmpty(paramStr) || context == null) return;
        // Any throwable from encryption or reporting is swallowed, so the caller cannot tell
        // whether the event was sent.
        try {
            String properties = result;
            final String encrypted = CryptoUtils.encrypt(CryptoUtils.getKey(), properties);
            Map<String, String> params = new HashMap<>();
            params.put(paramStr, encrypted);
            StatReporter.onEvent(context, tag, params);
        } catch (Throwable e) {

        }
    }
}
