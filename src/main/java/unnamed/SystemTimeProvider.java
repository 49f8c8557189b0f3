/*
 * Time provider that returns wall-clock time in milliseconds since the epoch.
 */
package unnamed;

public class SystemTimeProvider implements TimeProvider{
    @Override
    public long getCurrentTime() {
        return System.currentTimeMillis();
    }
}
