/*
 * Two int state codes: -1 for none and 1 for ready.
 */
package unnamed;

public final class StateCodes {
    public static final int STATE_NONE = -1;

    public static final int STATE_READY = 1;

}
