package unnamed;

/**
 * The owner whose start, stop, pause and resume a StateListener hears.
 */
public interface StateOwner {
}
