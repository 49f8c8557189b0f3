package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

public class AppContextHolder {

    public static Application application;

    public static Application getApplication() {
        return application;
    }

    public static void setApplication(Application app) {
        // Only the first non-null application is kept; later calls are ignored.
        if (application != null) {
            return;
        }

        application = app;
    }

    /** Keeps the application of the given context (the IPC dispatcher service passes its own). */
    public static void init(Context context) {
        handleIntent(context, null);
    }

    /**
     * Start requests of the IPC services come through here; the holder only keeps the
     * application the context belongs to.
     */
    public static void handleIntent(Context context, Intent intent) {
        if (context != null && context.getApplicationContext() instanceof Application) {
            setApplication((Application) context.getApplicationContext());
        }
    }
}
