/*
 * An event object carrying one flag; enabled starts false.
 */
package unnamed;

public class NewFollowFeedEvent {
    public boolean enabled;
}
