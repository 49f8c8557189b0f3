/*
 * Holds one string in a public field that any holder of the reference can replace.
 */
package unnamed;

public class StringHolder {
    public String value;

    public StringHolder(String value) {
        this.value = value;
    }
}
