/*
 * Holds two mutable strings. The one-argument constructor leaves second null.
 */
package unnamed;

public class StringPair3 {
    public String first;

    public StringPair3(String first) {
        this.first = first;
    }

    public String second;

    public StringPair3(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
