package unnamed;

/**
 * Base of the game screen's long-click event.
 */
public class PlaceholderModel {
}
