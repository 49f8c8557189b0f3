package unnamed;

/**
 * Sent to the feed lists (deleteFeedEventListener) when a feed is deleted; the concrete event
 * (DeleteFeedEvent2) carries the feed.
 */
public class DeleteFeedEvent {
}
