package unnamed;

/**
 * Measures changes in time.
 */
public class DeltaTimer {
    public long lastTime;
    public long delta;

    public DeltaTimer() {
    }

    /**
     * Starting from 0, the first delta equals initialTime.
     */
    public DeltaTimer(long initialTime) {
        updateAndGetDelta(initialTime);
    }

    /**
     * Advances the lastTime by the given amount and returns the new delta.
     */
    public long advance(long amount) {
        return updateAndGetDelta(lastTime + amount);
    }

    /**
     * Gets the delta computed by the last update.
     */
    public long getDelta() {
        return delta;
    }

    /**
     * Updates the lastTime to currentTime.
     * Calculates the delta between the two time values and saves that delta for later retrieval.
     */
    public long updateAndGetDelta(long currentTime) {
        delta = currentTime - lastTime;
        lastTime = currentTime;
        return delta;
    }
}
