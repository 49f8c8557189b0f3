package unnamed;

/**
 * Bus event sent after the user changed their state, so the profile reloads it.
 */
public class UserUpdateStateEvent {
}
