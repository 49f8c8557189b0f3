package unnamed;

/**
 * Common supertype of the app's bus events, so a listener can take any of them.
 */
public class BaseEvent {
}
