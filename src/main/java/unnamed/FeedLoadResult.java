package unnamed;

/**
 * Declares no members; it differs from PublishFeedEventBase only by its type.
 */
public class FeedLoadResult extends PublishFeedEventBase {
}
