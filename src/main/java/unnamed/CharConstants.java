/*
 * Holds the NUL character as a shared constant.
 */
package unnamed;

public class CharConstants {
    /**
     * NUL(null)
     */
    public static final char NUL_CHAR = '\0';

    public CharConstants() {
    }
}
