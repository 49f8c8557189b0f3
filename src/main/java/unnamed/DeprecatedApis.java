/*
 * Two static entry points with empty bodies, each tagged version 1.2.
 */
package unnamed;

public class DeprecatedApis {
    @ApiVersion(version = "1.2")
    public static void legacyStart() {

    }

    @ApiVersion(version = "1.2")
    public static void legacyStop() {

    }
}
