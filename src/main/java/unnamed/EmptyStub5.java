/*
 * Final subclass of StubBase that adds no members of its own.
 */
package unnamed;

public final class EmptyStub5 extends StubBase {
}
