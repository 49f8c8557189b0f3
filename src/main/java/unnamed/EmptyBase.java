/*
 * Declares an empty public class that is not final, so it can be subclassed.
 */
package unnamed;

public class EmptyBase {}
