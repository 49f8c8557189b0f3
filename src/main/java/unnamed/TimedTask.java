/*
 * Abstract description of a scheduled task: a subclass-defined type code and timeout, a default
 * delay of 1500, and no retry unless overridden.
 */
package unnamed;

public abstract class TimedTask {
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;

    public abstract int getType();

    public long getDelayMillis() {
        return 1500;
    }

    public abstract long getTimeoutMillis();

    public boolean isRetryable() {
        return false;
    }
}
