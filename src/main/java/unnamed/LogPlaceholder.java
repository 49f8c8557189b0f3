/*
 * Empty final class with no members; it cannot be subclassed.
 */
package unnamed;

public final class LogPlaceholder {}
