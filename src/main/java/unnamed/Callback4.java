package unnamed;

/**
 * Callback for start and percentage progress notifications.
 */
public interface Callback4 {

    void onStart();

    void onProgress(int percent);
}
