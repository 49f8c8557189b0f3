package unnamed;

/**
 * Posted on the RxBus when matching ends without a game: on a match timeout, a kick, or the timer running out;
 * type 1 when it follows a successful match (the room was entered). With shouldFinish the match screen closes,
 * otherwise it only shows the timeout.
 */
public class MatchTimeOutEvent {
    public int type;
    public boolean shouldFinish;
}
