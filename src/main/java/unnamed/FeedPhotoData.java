/*
 * Data holder with a source string and a constant key for new feed photos.
 */
package unnamed;

public class FeedPhotoData {
    public static final String NEW_FEED_PHOTO = "newFeed_photo";
    public String source;
}
