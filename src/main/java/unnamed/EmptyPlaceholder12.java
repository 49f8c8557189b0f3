/*
 * Declares an empty final class that holds no fields or behaviour.
 */
package unnamed;

public final class EmptyPlaceholder12 {

}
