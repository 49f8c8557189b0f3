/*
 * Mutable holder with one public int field, value, defaulting to zero.
 */
package unnamed;

public class GiftSelectEvent {
    public int value;
}
