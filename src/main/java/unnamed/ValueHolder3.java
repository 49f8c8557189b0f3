/*
 * A mutable holder for one int, which can be read and written through the field or the getter and
 * setter.
 */
package unnamed;

public class ValueHolder3 {
    public int value;
    public int getValue() {
        return value;
    }
    public void setValue(int value) {
        this.value = value;
    }
    public ValueHolder3(int value) {
        this.value = value;
    }
}
