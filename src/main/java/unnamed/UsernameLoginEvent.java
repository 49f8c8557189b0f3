package unnamed;

/**
 * Result of a username login, sent to the registered username login listeners.
 */
public class UsernameLoginEvent {
    public boolean success;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
