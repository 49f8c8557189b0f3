/*
 * Declares an empty final class whose only member is the implicit public constructor.
 */
package unnamed;

public final class UtilityStub {
}
