package unnamed;

/**
 * Base of CancellationState, which adds nothing to it.
 */
public class BaseState {
}
