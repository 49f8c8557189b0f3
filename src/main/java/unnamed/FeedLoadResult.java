package unnamed;

/**
 * Differs from PublishFeedEventBase by its type and the local size of the published image, which
 * the timeline prefers over the size parsed from the server's feed.
 */
public class FeedLoadResult extends PublishFeedEventBase {
    public int imageWidth;
    public int imageHeight;
}
