/*
 * Declares the callbacks an emitter exposes for attaching a Subscription or a Cancellable and for
 * ending with an error or with completion.
 */
package unnamed;

import rx.functions.Cancellable;
import rx.Subscription;

public interface Emitter {
    void setSubscription(Subscription s);

    void setCancellation(Cancellable c);

    void onError(Throwable e);

    void onCompleted();
}
