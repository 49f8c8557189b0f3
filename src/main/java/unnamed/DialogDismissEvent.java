package unnamed;

/**
 * Posted on RxBus when a room / game start dialog goes away (the search-room dialog's buttons and
 * cancel, a game start page's end); it carries nothing.
 */
public class DialogDismissEvent {
}
