package unnamed;

/**
 * A match has begun: the match-over handler shows the match timer dialog with these values
 * (full screen or not, and the time limit the timer counts).
 */
public class MatchBeginEvent {
    public boolean fullscreen;
    public int limitTime;
}
