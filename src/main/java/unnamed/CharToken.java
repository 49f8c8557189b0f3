/*
 * Holds one character together with an index that is passed to the base class, and reports whether
 * that character is the dollar sign.
 */
package unnamed;

public final class CharToken extends BaseIndexed {
    public static final char DOLLAR = '$';
    public final char value;

    public CharToken(int index, char value) {
        super(index);
        this.value = value;
    }

    public char getValue() {
        return value;
    }

    public boolean isDollar() {
        return value == '$';
    }
}
