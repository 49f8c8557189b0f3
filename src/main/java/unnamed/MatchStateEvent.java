package unnamed;

/**
 * Posted on the RxBus when a match ends or changes state; the status goes to the push snack bar
 * (0 when a chat's match is over).
 */
public class MatchStateEvent {
    public int status;

    public MatchStateEvent(int status) {
        this.status = status;
    }
}
