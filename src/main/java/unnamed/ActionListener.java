/*
 * Callback that receives an action result as JSON text and a request to refresh.
 */
package unnamed;

public interface ActionListener {
    void onResult(String actionJson);
    void refresh();
}
