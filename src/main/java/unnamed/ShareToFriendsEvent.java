package unnamed;

/**
 * Posted when a share goes to in-app friends rather than to a third-party platform.
 */
public class ShareToFriendsEvent {
}
