package unnamed;

/**
 * Told by ExposureTracker, for each checked list item, whether it is now exposed past the
 * tracker's threshold.
 */
public interface ExposureListener {
    void onItemExposed(boolean fullExposure, int itemPosition);
}
