/*
 * Contract for anything that can be closed through a single dismiss call.
 */
package unnamed;

public interface Dismissable {
    void dismiss();
}
