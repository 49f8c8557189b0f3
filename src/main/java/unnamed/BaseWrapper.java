package unnamed;

/**
 * Base of DefaultWrapper, which adds nothing to it.
 */
public abstract class BaseWrapper {
}
