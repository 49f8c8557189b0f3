package unnamed;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Lets an action through at most once per timeout for each key; used to ignore repeated clicks
 * and to refresh at most once in a while.
 */
public class RateLimiter<K> {
    private final Map<K, Long> lastPass = new HashMap<>();
    private final long timeoutMillis;

    public RateLimiter(long timeout, TimeUnit unit) {
        this.timeoutMillis = unit.toMillis(timeout);
    }

    /** True, and the time is noted, when the key has not passed within the timeout. */
    public synchronized boolean tryAcquire(K key) {
        long now = SystemClock.uptimeMillis();
        Long last = lastPass.get(key);
        if (last == null || now - last >= timeoutMillis) {
            lastPass.put(key, now);
            return true;
        }
        return false;
    }

    public boolean allow(K key) {
        return tryAcquire(key);
    }

    public boolean shouldAllow(K key) {
        return tryAcquire(key);
    }

    /** The time the key last passed, or null when it has not passed. */
    public synchronized Long peek(K key) {
        return lastPass.get(key);
    }

    /** Forgets the key, so it passes next time. */
    public synchronized void reset(K key) {
        lastPass.remove(key);
    }
}
