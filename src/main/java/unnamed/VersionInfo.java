/*
 * Compile-time String constant, so callers compile its value in and must be rebuilt after a
 * change.
 */
package unnamed;

public class VersionInfo {
    public static final String VERSION_NAME = "11.18.0-beta.3";
}
