/*
 * Mutable box for one String; the public field can be reassigned.
 */
package unnamed;

public class StringHolder2 {
    public String value;

    public StringHolder2(String value) {
        this.value = value;
    }
}
