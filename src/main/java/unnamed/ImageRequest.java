package unnamed;

/**
 * A request object an ImageLoader hands out from createRequest; callers only pass it on.
 */
public interface ImageRequest {
}
