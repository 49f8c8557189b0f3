package unnamed;

/**
 * Shows the toast for a recorder start failure (usually a missing microphone permission).
 */
public interface ErrorToastCallback {
    void show();
}
