/*
 * Single-method callback that runs when a cancel control is clicked.
 */
package unnamed;

public interface CancelListener {
    void onCancelClick();
}
