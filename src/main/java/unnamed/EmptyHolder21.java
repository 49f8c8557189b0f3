/*
 * Final class declaring no fields, constructors or methods.
 */
package unnamed;

public final class EmptyHolder21 {}
