/*
 * Final class with no members, so it holds no state and defines no behaviour.
 */
package unnamed;

public final class Holder2 {
}
