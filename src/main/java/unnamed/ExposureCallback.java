package unnamed;

/**
 * Told once when the watched view has been shown on screen long enough to count as seen.
 */
public interface ExposureCallback {
    void onExposure();
}
