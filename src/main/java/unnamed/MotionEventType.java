package unnamed;

/**
 * A game delegate's answer to a touch or key event: when trapped, the activity returns
 * eventConsumed instead of running its own dispatch.
 */
public class MotionEventType {
    public boolean trapped;
    public boolean eventConsumed;
}
