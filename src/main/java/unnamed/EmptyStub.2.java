package unnamed;

/**
 * Holds no state and declares no members.
 */
public class EmptyStub {
}
