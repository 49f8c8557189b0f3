/*
 * Holds a single int, whose public field can also be written directly.
 */
package unnamed;

public class IntHolder2 extends BaseHolder {
    public int value;

    public IntHolder2(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
