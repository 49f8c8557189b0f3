/*
 * Carries a photo's path and name, along with a fixed type tag.
 */
package unnamed;

public class NewFeedPhotoEvent {
    public static final String FEED_PHOTO_TYPE = "newFeed_photo";
    public String path;
    public String name;
}
