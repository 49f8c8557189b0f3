/*
 * Receives tagged timed events with data maps and tagged timed progress.
 */
package unnamed;

import java.util.Map;

public interface ProgressReporter {
    void reportEvent(String tag, long timeMs, int durationMs, Map data);

    void reportProgress(String tag, long timeMs, long durationMs);
}
