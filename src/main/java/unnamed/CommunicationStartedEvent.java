package unnamed;

/**
 * A voice call connected and the call service started communicating.
 */
public class CommunicationStartedEvent {
}
