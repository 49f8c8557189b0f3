package unnamed;

/**
 * Base of the event that asks the game screen to publish a feed.
 */
public class BasePublishFeedEvent {
}
