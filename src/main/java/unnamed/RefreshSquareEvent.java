package unnamed;

/**
 * The square feed should reload.
 */
public class RefreshSquareEvent {
}
