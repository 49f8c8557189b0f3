/*
 * Pairs a connect observer with two flags that are fixed at construction: whether its results go
 * to the main thread and whether it is called only once.
 */
package unnamed;

import java.util.Objects;

/**
 * A registered connect observer with its delivery flags. Equality uses the observer only, so an
 * entry can be removed with new ConnectInfo(observer).
 */
public class ConnectInfo {
    private final ConnectObserver observer;
    private final boolean mainThread;
    private final boolean onceCall;

    public ConnectInfo(ConnectObserver observer) {
        // Both flags default to false, which does not affect lookups because equality ignores
        // them.
        this(observer, false, false);
    }

    public ConnectInfo(ConnectObserver observer, boolean mainThread, boolean onceCall) {
        this.observer = observer;
        this.mainThread = mainThread;
        this.onceCall = onceCall;
    }

    public ConnectObserver getObserver() {
        return observer;
    }

    public boolean isMainThread() {
        return mainThread;
    }

    public boolean isOnceCall() {
        return onceCall;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Two entries whose observers are both null count as equal.
        return Objects.equals(observer, ((ConnectInfo) o).observer);
    }

    @Override
    public int hashCode() {
        // Hashes the same field that equals compares, so a null observer hashes to 0.
        return Objects.hashCode(observer);
    }
}
