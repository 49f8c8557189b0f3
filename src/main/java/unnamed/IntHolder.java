/*
 * Holds one mutable int, starting at zero, that callers update in place.
 */
package unnamed;

public class IntHolder {
    public int value = 0;
}
