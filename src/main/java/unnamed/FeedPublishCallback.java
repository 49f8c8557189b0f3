/*
 * Reports a publish result; by default onException drops the throwable and falls back to
 * onFailure.
 */
package unnamed;

public interface FeedPublishCallback {
    public void onSuccess(String content);

    public void onFailure();

    default void onException(Throwable e) {
        onFailure();
    }
}
