/*
 * Single-method callback whose vibrate call takes a long duration and an int.
 */
package unnamed;

public interface VibrationCallback {
    void vibrate(long durationMs, int i);
}
