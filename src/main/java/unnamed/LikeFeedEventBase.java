package unnamed;

/**
 * Like state of a feed: id, like flag and like count.
 */
public class LikeFeedEventBase {
    public String feedId;
    public int likeFlag;
    public int likeCount;
}
