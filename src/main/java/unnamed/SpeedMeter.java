/*
 * Measures transfer speed in bytes per second from counts fed through addBytes, using uptime
 * milliseconds. An interval window, reset by each updateSpeed, gives the current speed; a running
 * total from the first bytes to the last markSample gives the average. The text methods format
 * these values through ByteFormatter and add a /s suffix.
 */
package unnamed;

import android.os.SystemClock;

public class SpeedMeter {
    public long intervalBytes;
    public long lastSpeed;
    public long startTime;
    public long baseTime;
    public long totalBytes;
    public long lastSampleTime;

    public synchronized void addBytes(long bytes) {
        // The first bytes after creation or reset start both clocks, so idle time before the
        // transfer is not counted.
        if (baseTime == 0) {
            baseTime = startTime = now();
        }
        intervalBytes += bytes;
        totalBytes += bytes;
    }

    public synchronized void markSample() {
        lastSampleTime = now();
    }

    public synchronized void updateSpeed() {
        long end = now();
        long bytes = intervalBytes;
        long elapsed = Math.max(1, end - startTime);
        intervalBytes = 0;
        startTime = end;
        // Example: 2048 bytes over 500 ms gives 2048/500*1000 = 4096 bytes per second; elapsed is
        // at least 1 ms, so zero time cannot divide by zero.
        lastSpeed = (long) (bytes / (float) elapsed * 1000.0f);
    }

    /**
     * Returns the cached speed within a second of the last update and zero for the first 500 ms
     * while no speed exists yet; otherwise it recomputes, which also restarts the interval window.
     */
    public synchronized long getCurrentSpeed() {
        long now = now();
        long elapsed = now - startTime;

        if (elapsed < 1000 && lastSpeed != 0) {
            return lastSpeed;
        }
        if (lastSpeed == 0 && elapsed < 500) {
            return 0;
        }
        return computeSpeed();
    }

    public synchronized long getAverageSpeed() {
        long sample = lastSampleTime;
        if (sample == 0) {
            sample = now();
        }
        long elapsed = Math.max(1, sample - baseTime);
        long bytes = totalBytes;
        return (long) (bytes / (float) elapsed * 1000.0f);
    }

    public long computeSpeed() {
        updateSpeed();
        return lastSpeed;
    }

    public synchronized long getElapsed() {
        return now() - startTime;
    }

    public String getCurrentSpeedText() {
        return formatSpeed(computeSpeed(), false);
    }

    public String getSampleSpeedText() {
        return formatSpeed(getCurrentSpeed(), true);
    }

    public String getAverageSpeedText() {
        return formatSpeed(getAverageSpeed(), true);
    }

    public String getSpeedText() {
        return getAverageSpeedText();
    }

    public String getSpeedDisplay() {
        return formatSpeed(computeSpeed(), true);
    }

    public String getDisplaySpeed() {
        return getSpeedDisplay();
    }

    public String getLastSpeedText() {
        return formatSpeed(lastSpeed, true);
    }

    public static String formatSpeed(long bytes, boolean withUnit) {
        return ByteFormatter.formatBytes(bytes, withUnit) + "/s";
    }

    public long now() {
        return SystemClock.uptimeMillis();
    }

    public synchronized void reset() {
        startTime = 0;
        intervalBytes = 0;
        lastSpeed = 0;
        baseTime = 0;
        lastSampleTime = 0;
        totalBytes = 0;
    }
}
