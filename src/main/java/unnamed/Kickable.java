/*
 * Callback for anything that can be kicked, with no arguments and no result.
 */
package unnamed;

public interface Kickable {
    void kick();
}
