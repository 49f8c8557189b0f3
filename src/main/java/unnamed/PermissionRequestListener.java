package unnamed;

/**
 * Told by the web view when the page asks for a permission, so the host can show its guide window.
 */
public interface PermissionRequestListener {
    void showPermissionWindow();
}
