package unnamed;

import rx.Subscription;

/**
 * Observer notified on subscription, on error and on completion.
 */
public interface ResultObserver {

    /**
     * Receives the Subscription object.
     */
    void onSubscribe(Subscription subscription);

    void onError(Throwable e);

    /**
     * Called when the work finishes without error.
     */
    void onCompleted();
}
