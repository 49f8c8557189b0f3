package unnamed;

/**
 * Follow feed switch state.
 */
public class FollowFeedEvent {
    public boolean enabled;
}
