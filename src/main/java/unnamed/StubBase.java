package unnamed;

/**
 * Base of DefaultStub and EmptyStub5; they add nothing to it.
 */
public abstract class StubBase {
}
