/*
 * Integer constants for on and off states, equal to 1 and 0.
 */
package unnamed;

public final class StatusFlags {
    public static final int ON = 1;
    public static final int OFF = 0;
}
