/*
 * Static process-wide registry: a synchronized set that keeps insertion order and rejects null,
 * plus a timeout that starts at 5000 ms. getListeners returns the live set, so callers iterating
 * it must synchronize on it.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class ListenerRegistry {
    public static Set<com.unity3d.splash.a> listeners = Collections.synchronizedSet(new LinkedHashSet<>());
    public static int timeoutMs = 5000;

    public static void register(com.unity3d.splash.a l) {
        if (l != null && !listeners.contains(l)) listeners.add(l);
    }

    public static void unregister(com.unity3d.splash.a l) {
        listeners.remove(l);
    }

    public static Set getListeners() {
        return listeners;
    }

    public static int getTimeoutMs() {
        return timeoutMs;
    }

    public static void setTimeoutMs(int timeout) {
        timeoutMs = timeout;
    }
}
