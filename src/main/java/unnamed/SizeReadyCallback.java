/*
 * Listener called with the new left and right values of a range.
 */
package unnamed;

public interface SizeReadyCallback {

    void onRangeChanged(int left, int right);
}
