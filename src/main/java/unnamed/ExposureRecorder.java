package unnamed;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Remembers which module exposures (by slot key) have been reported while their views stay
 * attached; clearing a slot lets the next attach report again.
 */
public class ExposureRecorder {
    private static final ExposureRecorder INSTANCE = new ExposureRecorder();
    private final Set<Integer> recorded = ConcurrentHashMap.newKeySet();

    public static ExposureRecorder getInstance() {
        return INSTANCE;
    }

    public boolean isRecorded(int key) {
        return recorded.contains(key);
    }

    public void record(int key) {
        recorded.add(key);
    }

    public void clear(int key) {
        recorded.remove(key);
    }
}
