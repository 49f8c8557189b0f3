/*
 * Bit-flag constants; FLAG_THIRD is 3, the first two flags combined.
 */
package unnamed;

public class Flags {

    public static final int FLAG_NONE = 0;
    public static final int FLAG_FIRST = 1;
    public static final int FLAG_SECOND = 2;
    public static final int FLAG_THIRD = FLAG_FIRST + FLAG_SECOND;
}
