/*
 * Callback interface with one method, onDismiss, which takes no arguments and returns nothing.
 */
package unnamed;

public interface DismissCallback {
    void onDismiss();
}
