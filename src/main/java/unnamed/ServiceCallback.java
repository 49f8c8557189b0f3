/*
 * Contract for a component set up with a Context and ShareParams that handles string requests,
 * events and key-value pairs.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ServiceCallback {
    boolean handleRequest(String str, @NonNull EventParams eventParams);

    void init(Context context, ShareParams shareParams);

    void onEvent(String event);

    void putValue(String key, String value);
}
