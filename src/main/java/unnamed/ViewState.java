/*
 * Holds a mutable index and a visibility flag, with no behaviour.
 */
package unnamed;

public class ViewState {
    public int index;
    public boolean visible;
}
