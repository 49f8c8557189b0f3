package unnamed;

/**
 * The square feed list should load its next page.
 */
public class SqureLoadMoreEvent {
}
