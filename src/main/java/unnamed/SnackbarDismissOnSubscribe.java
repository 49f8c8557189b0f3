/*
 * Turns Snackbar dismissals into an Rx stream: each subscription installs a callback that emits
 * the dismissal event code, and unsubscribing removes it. Subscribing must happen on the main
 * thread, since verifyMainThread throws elsewhere.
 */
package unnamed;

import rx.android.MainThreadSubscription;
import com.google.android.material.snackbar.Snackbar;
import rx.Subscriber;

public final class SnackbarDismissOnSubscribe implements rx.Observable.OnSubscribe<Integer> {

    public final Snackbar snackbar;

    public SnackbarDismissOnSubscribe(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    @Override
    public void call(final Subscriber<? super Integer> subscriber) {
        MainThreadSubscription.verifyMainThread();

        final Snackbar.Callback callback = new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar transientBottomBar, int event) {
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(event);
                }
            }
        };
        // setCallback holds a single callback, so a newer subscription replaces an older one's
        // events.
        snackbar.setCallback(callback);
        subscriber.add(new MainThreadSubscription() {
            @Override
            public void onUnsubscribe() {
                snackbar.setCallback(null);
            }
        });
    }
}
