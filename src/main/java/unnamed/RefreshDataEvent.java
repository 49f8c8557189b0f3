package unnamed;

/**
 * Posted on the RxBus when a web dialog over a game page closes, so the page reloads its data
 * (missions and the like).
 */
public class RefreshDataEvent {
    public RefreshDataEvent() {
    }
}
