/*
 * RxJava 1 source that turns a View's focus changes into Boolean emissions. Each subscription
 * installs a focus listener and at once emits the current focus state. On unsubscribe, the
 * listener is removed on the main thread. This source never calls onCompleted or onError.
 */
package unnamed;

import rx.android.MainThreadSubscription;
import android.view.View;

import rx.Observable;
import rx.Subscriber;

public final class FocusOnSubscribe implements Observable.OnSubscribe<Boolean> {
    public final View view;

    public FocusOnSubscribe(View view) {
        this.view = view;
    }

    @Override
    public void call(final Subscriber<? super Boolean> subscriber) {
        RxBindingPreconditions.checkMainThread();

        final View.OnFocusChangeListener listener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Focus changes that arrive after unsubscribing but before the listener is cleared
                // are dropped here.
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(hasFocus);
                }
            }
        };

        // A View holds only one focus listener, so this replaces any earlier one. With two
        // subscriptions on the same view, only the later one receives changes.
        view.setOnFocusChangeListener(listener);
        subscriber.add(new MainThreadSubscription() {
            @Override
            public void onUnsubscribe() {
                // Clears the slot to null rather than restoring whatever listener was there before
                // subscribing.
                view.setOnFocusChangeListener(null);
            }
        });

        // Emit the current focus state
        subscriber.onNext(view.hasFocus());
    }

}
