package unnamed;

/**
 * A match that ran out of time: with shouldFinish the match screen closes, otherwise it only
 * shows the timeout.
 */
public class MatchTimeOutEvent {
    public boolean shouldFinish;
}
