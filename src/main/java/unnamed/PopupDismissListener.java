/*
 * One-method callback interface: onDismiss takes no arguments and returns nothing.
 */
package unnamed;

public interface PopupDismissListener {
    void onDismiss();
}
