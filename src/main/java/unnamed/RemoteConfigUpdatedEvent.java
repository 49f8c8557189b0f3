package unnamed;

/**
 * The remote config was fetched and stored anew.
 */
public class RemoteConfigUpdatedEvent {
}
