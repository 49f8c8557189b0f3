package unnamed;

/**
 * Hears how a login attempt ended: success, failure, or cancelled by the user.
 */
public interface LoginCallback {
    void onLoginSuccess(LoginFlowResult loginResult);

    void onLoginFail(LoginFlowResult loginResult);

    void onLoginCancel(LoginFlowResult loginResult);

    /**
     * The third-party authorization (QQ/WeChat) came back, before the login request.
     */
    default void onLoginCallback(LoginFlowResult loginResult) {
    }

    /**
     * The account is frozen; the event carries the message, button text and appeal url.
     */
    default void onAccountFrozen(DialogEvent event) {
    }
}
