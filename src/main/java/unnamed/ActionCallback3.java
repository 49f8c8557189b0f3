package unnamed;

/**
 * Callback with one method for the failure outcome and one for success.
 */
public interface ActionCallback3 {
    void onFailure();

    void onSuccess();
}
