/*
 * Declares a final class with no declared members; it holds no state.
 */
package unnamed;

public final class ReservedHolder {}
