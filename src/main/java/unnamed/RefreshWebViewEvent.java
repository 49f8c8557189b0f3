package unnamed;

/**
 * Posted on RxBus when a share completes (ShareCompleteHandler); the open-platform game pages
 * reload their web view on it.
 */
public class RefreshWebViewEvent {
}
