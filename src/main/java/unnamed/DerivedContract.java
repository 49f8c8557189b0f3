/*
 * Declares a subtype of BaseContract that adds no members.
 */
package unnamed;

public interface DerivedContract extends BaseContract {
}
