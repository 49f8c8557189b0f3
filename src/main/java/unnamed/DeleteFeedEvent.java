package unnamed;

/**
 * Sent to the feed lists (deleteFeedEventListener) when a feed is deleted; the concrete event
 * (DeleteFeedModelEvent) carries the feed.
 */
public class DeleteFeedEvent {
}
