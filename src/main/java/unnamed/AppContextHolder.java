package unnamed;

import android.app.Application;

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
}
