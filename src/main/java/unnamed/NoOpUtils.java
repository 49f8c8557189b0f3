/*
 * Its static noop method has an empty body and does nothing.
 */
package unnamed;

public final class NoOpUtils {
	public static void noop() {
	}
}
