package unnamed;

/**
 * Hears how a login attempt ended: success, failure, or cancelled by the user.
 */
public interface LoginCallback {
    void onLoginSuccess(LoginResult2 loginResult);

    void onLoginFail(LoginResult2 loginResult);

    void onLoginCancel(LoginResult2 loginResult);

    /**
     * The third-party authorization (QQ/WeChat) came back, before the login request.
     */
    default void onLoginCallback(LoginResult2 loginResult) {
    }

    /**
     * The account is frozen; the event carries the message, button text and appeal url.
     */
    default void onAccountFrozen(DialogEvent event) {
    }
}
