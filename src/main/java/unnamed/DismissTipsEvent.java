package unnamed;

/**
 * Tips shown over the feed should be dismissed.
 */
public class DismissTipsEvent {
}
