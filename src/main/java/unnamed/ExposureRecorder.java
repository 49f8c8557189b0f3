package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Remembers which module exposures (by slot key) have been reported while their views stay
 * attached. Records are counted per slot and each clear undoes one (clearing an unrecorded slot
 * does nothing); once every record is cleared, the next attach reports again.
 */
public class ExposureRecorder {
    private static final ExposureRecorder INSTANCE = new ExposureRecorder();
    private final Map<Integer, Integer> recorded = new ConcurrentHashMap<>();

    public static ExposureRecorder getInstance() {
        return INSTANCE;
    }

    public boolean isRecorded(int key) {
        return recorded.containsKey(key);
    }

    public void record(int key) {
        recorded.merge(key, 1, Integer::sum);
    }

    public void clear(int key) {
        recorded.computeIfPresent(key, (k, n) -> n > 1 ? n - 1 : null);
    }
}
