package unnamed;

/**
 * Posted on the RxBus for every "matchOver" command (MatchOverHandleProviderImpl), with the command's body;
 * the private chat page clears its left-channel flag on it.
 */
public class MatchBodyEvent {
    public String body;

    public MatchBodyEvent(String body) {
        this.body = body;
    }
}
