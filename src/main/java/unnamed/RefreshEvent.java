package unnamed;

/**
 * Bus event asking other pages to reload their data, sent after a purchase.
 */
public class RefreshEvent {
}
