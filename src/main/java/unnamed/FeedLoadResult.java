package unnamed;

/**
 * Differs from PublishFeedEventBase only by its type; the local size of the published image
 * (width, height), which the timeline prefers over the size parsed from the server's feed, is the
 * base's.
 */
public class FeedLoadResult extends PublishFeedEventBase {
}
