/*
 * Four int mode constants and a check that accepts exactly those four values.
 */
package unnamed;

public class ModeFlags {
    public static final int MODE_FIRST = 0x00000001;
    public static final int MODE_SECOND = 0x00000004;
    /**
     * 0x7 is the bitwise OR of 0x1, 0x2 and 0x4, so its bits overlap MODE_FIRST and MODE_SECOND.
     */
    public static final int MODE_THIRD = 0x00000007;
    public static final int MODE_FOURTH = 0x00000008;

    public static boolean isValidMode(int mode) {
        // Exact match only, so a combination such as 0x9 (MODE_FIRST | MODE_FOURTH) returns false.
        switch (mode) {
            case MODE_FIRST:
            case MODE_SECOND:
            case MODE_THIRD:
            case MODE_FOURTH:
                return true;
            default:
                return false;
        }
    }
}
