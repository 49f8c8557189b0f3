package unnamed;

import android.content.Context;

/**
 * The Application's local caching proxy for media; one per Application (BaseApplication.getProxy).
 */
public class ProxyCacheServer {
    private final Context context;

    public ProxyCacheServer(Context context) {
        this.context = context.getApplicationContext();
    }
}
