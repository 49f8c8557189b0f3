package unnamed;

/**
 * Posted on the RxBus with a telephone state (StopSuspendPlayerHandler posts 1 to stop the suspended player).
 */
public class TelephoneStateEvent {
    public final int state;

    public TelephoneStateEvent(int state) {
        this.state = state;
    }
}
