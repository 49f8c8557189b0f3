/*
 * Declares an empty public class with no members and no behavior.
 */
package unnamed;

public class EmptyPlaceholder11 {}
