package unnamed;

/**
 * Asks the home tab bar to hide the new-feed photo; type says which one (NewFeedPhotoEvent.FEED_PHOTO_TYPE).
 */
public class HideFeedPhotoEvent {
    public String type;
}
