/*
 * Empty final class: no fields or methods, only the implicit constructor.
 */
package unnamed;

public final class Placeholder {}
