/*
 * A mutable pair of a name and an int count; both fields are public and can be reassigned after
 * construction.
 */
package unnamed;

public class NameCountPair {
    public NameCountPair(String name, int count) {
        this.count = count;
        this.name = name;
    }

    public String name;
    public int count;
}
