package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * The login page's test-domain entry (debug builds) calls this through the main provider's
 * exitMain: it runs the app's start-up (AppInitializer) for the context's application, which
 * does nothing once the start-up has run in this process.
 */
public final class StartupInitializer {

    private StartupInitializer() {
    }

    public static void initialize(Context context) {
        AppInitializer.init((Application) context.getApplicationContext());
    }
}
