package unnamed;

/**
 * The image a display is for (its uri), handed to a DrawableProvider.
 */
public class ImageRef {
    public final String uri;

    public ImageRef(String uri) {
        this.uri = uri;
    }
}
