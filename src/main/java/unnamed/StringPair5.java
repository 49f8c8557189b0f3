/*
 * A mutable holder of two strings. Both fields are public and start as null, so the getters and
 * setters are optional.
 */
package unnamed;

public class StringPair5 {

    public String first;
    public String second;

    public String getSecond() {
        return second;
    }

    public String getFirst() {
        return first;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public void setFirst(String first) {
        this.first = first;
    }

}
