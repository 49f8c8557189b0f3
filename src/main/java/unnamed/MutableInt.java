/*
 * Holds one int that can be read and changed in place, through the field or the accessors.
 */
package unnamed;

public final class MutableInt {
    public int value;

    public MutableInt(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    public final void setValue(int i) {
        value = i;
    }
}
