/*
 * Holds a single SharedLock and a concurrent map of values keyed by string; both are static and
 * created when the class loads.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SharedStore {
    public static final SharedLock sharedLock = new SharedLock();
    public static final Map<String, Object> sharedValues = new ConcurrentHashMap<>();
}
