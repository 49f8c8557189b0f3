package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * The main-thread handler the MQTT senders and tasks post their results to.
 */
public final class MainHandlerHolder {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Handler mainHandler = handler;

    private MainHandlerHolder() {
    }
}
