package unnamed;

/**
 * Base of the bus events that ask a list to take a new height.
 */
public class BaseRefreshHeightEvent {
}
