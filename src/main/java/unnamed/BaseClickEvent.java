package unnamed;

/**
 * Base of the game screen's click events.
 */
public class BaseClickEvent {
}
