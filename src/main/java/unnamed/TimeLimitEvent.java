package unnamed;

/**
 * Game countdown tick: whether the countdown is running and the seconds left.
 */
public class TimeLimitEvent {
    public boolean running;
    public int seconds;
}
