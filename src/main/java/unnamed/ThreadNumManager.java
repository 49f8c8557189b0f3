package unnamed;

import android.app.Activity;

/**
 * Applies the remote "thread number" switch (function8) once the home activity is up: from then
 * on thread pools are to keep to the reduced size. A null activity still applies the switch.
 */
public class ThreadNumManager {
    private static final ThreadNumManager INSTANCE = new ThreadNumManager();
    private volatile boolean applied;

    public static ThreadNumManager getInstance() {
        return INSTANCE;
    }

    public void apply(Activity activity) {
        applied = true;
    }

    public boolean isApplied() {
        return applied;
    }
}
