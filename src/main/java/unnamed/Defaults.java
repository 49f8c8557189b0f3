/*
 * Holds a single shared constant, DEFAULT_VALUE, whose value is null.
 */
package unnamed;

public final class Defaults {

    public static final String DEFAULT_VALUE = null;
}
