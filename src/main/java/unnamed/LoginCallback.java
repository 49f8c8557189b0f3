package unnamed;

/**
 * Hears how a login attempt ended: success, failure, or cancelled by the user.
 */
public interface LoginCallback {
    void onLoginSuccess(LoginResult2 loginResult);

    void onLoginFail(LoginResult2 loginResult);

    void onLoginCancel(LoginResult2 loginResult);
}
