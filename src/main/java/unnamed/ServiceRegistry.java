/*
 * Holds at most one service, weakly, so a destroyed service is never kept alive here. register
 * replaces any earlier entry, and get returns null once the entry is cleared or collected.
 */
package unnamed;

import android.app.Service;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

/**
 * The running voice-room service: registered in its onCreate, dropped in its onDestroy.
 */
public final class ServiceRegistry {
    @Nullable
    private static WeakReference<Service> current;

    private ServiceRegistry() {
    }

    public static void register(Service service) {
        current = new WeakReference<>(service);
    }

    public static void unregister(Service service) {
        // The identity check stops a late unregister from an older instance from clearing a newer
        // one.
        if (current != null && current.get() == service) {
            current = null;
        }
    }

    @Nullable
    public static Service get() {
        return current != null ? current.get() : null;
    }
}
