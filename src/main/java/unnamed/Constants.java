/*
 * Empty final class with no members; it carries no constants or behavior.
 */
package unnamed;

public final class Constants {}
