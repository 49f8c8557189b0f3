/*
 * Contract for something that can be shown, hidden and destroyed.
 */
package unnamed;

public interface Overlay {
    void show();
    void hide();
    void destroy();
}
