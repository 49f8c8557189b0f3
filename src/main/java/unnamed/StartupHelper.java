/*
 * warmUp has an empty body, so calling it has no effect.
 */
package unnamed;

public final class StartupHelper {

    public static void warmUp() {
    }
}
