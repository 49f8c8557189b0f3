/*
 * Holds one mutable label string on top of NamedBase.
 */
package unnamed;

public class NamedValue extends NamedBase {
    public String label;

    public NamedValue(String label) {
        this.label = label;
    }

    public String getLabel() {
        return this.label;
    }
}
