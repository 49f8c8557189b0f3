package unnamed;

/**
 * Base of the topic follow events sent to the follow topic listeners, which cast it to the event
 * they expect.
 */
public class FollowTopicEventBase {
}
