package unnamed;

/**
 * Route URLs of feed pages.
 */
public final class ForumPageUrls {
    /** Feed detail (FeedDetailActivity, /feed/enter), with fid: page entry 5 (NativeActionFeedDetail). */
    public static final String FORUM = "cyrabex://feed/enter";

    private ForumPageUrls() {
    }
}
