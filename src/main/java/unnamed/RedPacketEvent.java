/*
 * Event object carrying one mutable string value.
 */
package unnamed;

public class RedPacketEvent {
    public String value;

    public String getValue() {
        return this.value;
    }

    public void setValue(String newValue) {
        this.value = newValue;
    }
}
