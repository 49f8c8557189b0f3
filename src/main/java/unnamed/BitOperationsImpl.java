/*
 * A final subclass of BitOperationsKt with no members of its own.
 */
package unnamed;

public final class BitOperationsImpl extends BitOperationsKt {
}
