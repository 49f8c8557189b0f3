/*
 * Integer constants naming a set flag as 1 and unset as 0.
 */
package unnamed;

public class EventFlags {
    public static final int FLAG_SET = 1;
    public static final int FLAG_UNSET = 0;
}
