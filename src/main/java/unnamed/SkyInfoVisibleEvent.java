package unnamed;

/**
 * Posted when the meet list's complete-info ("starry sky") prompt is to be hidden.
 */
public class SkyInfoVisibleEvent {
}
