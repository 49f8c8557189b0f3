/*
 * Groups three int constants, -1, 1000 and -1000, with no behavior.
 */
package unnamed;

public final class ResultCodes {
    public static final int CODE_NONE = -1;
    public static final int CODE_OK_THRESHOLD = 1000;
    public static final int CODE_ERROR_THRESHOLD = -1000;
}
