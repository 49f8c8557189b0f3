/*
 * Mutable pair of two strings held in public fields.
 */
package unnamed;

public class StringPair2 {
    public String first;
    public String second;

    public StringPair2(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
