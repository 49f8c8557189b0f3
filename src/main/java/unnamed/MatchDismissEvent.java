package unnamed;

/**
 * Posted on the RxBus when the match timer dialog is closed after a match timeout.
 */
public class MatchDismissEvent {
}
