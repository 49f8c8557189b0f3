package unnamed;

/**
 * A publish outcome sent by the publish helper; the feed lists read it as a FeedLoadResult.
 */
public class PublishFeedEvent extends FeedLoadResult {
}
