package unnamed;

/**
 * Outcome of refreshing the user's settings: success or failure, without data.
 */
public interface LoginCallback2 {
    void onSuccess();

    void onFailed();
}
