/*
 * Empty final class with no members, fields or methods.
 */
package unnamed;

public final class EmptyNoOp {}
