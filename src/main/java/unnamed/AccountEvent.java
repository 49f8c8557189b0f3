package unnamed;

/**
 * Login state change posted on the RxBus under the session's tags: false on login, true on logout.
 */
public class AccountEvent {
    public final boolean loggedOut;

    public AccountEvent(boolean loggedOut) {
        this.loggedOut = loggedOut;
    }
}
