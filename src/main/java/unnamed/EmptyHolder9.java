/*
 * Declares a final class with no members and no behaviour.
 */
package unnamed;

public final class EmptyHolder9 {

}
