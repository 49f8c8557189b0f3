package unnamed;

/**
 * The source that a WrappedSource holds.
 */
public class ContextHolder {
}
