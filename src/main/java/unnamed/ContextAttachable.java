package unnamed;

import android.content.Context;

/**
 * A web container whose views can be moved to another Context (e.g. the application context
 * while an H5 game WebView is parked).
 */
public interface ContextAttachable {

    void attachContext(Context context);
}
