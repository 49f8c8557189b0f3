/*
 * Turns a view's scroll changes into an RxJava Observable source. Each subscription installs an
 * OnScrollChangeListener that emits one ViewScrollChangeEvent per change, and unsubscribing
 * removes the listener on the main thread.
 */
package unnamed;

import com.jakewharton.rxbinding.view.ViewScrollChangeEvent;
import rx.android.MainThreadSubscription;
import android.annotation.TargetApi;
import android.view.View;

import rx.Observable;
import rx.Subscriber;

/**
 * {@link View#setOnScrollChangeListener(View.OnScrollChangeListener)}
 */
@TargetApi(23)
public final class ScrollChangeObservable implements Observable.OnSubscribe<ViewScrollChangeEvent> {

    public final View view;

    public ScrollChangeObservable(View view) {
        this.view = view;
    }

    @Override
    public void call(final Subscriber<? super ViewScrollChangeEvent> subscriber) {
        // Subscribing must happen on the main thread, where the view's listener is set.
        RxBindingPreconditions.checkMainThread();

        final View.OnScrollChangeListener listener = new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(ViewScrollChangeEvent.create(view, scrollX, scrollY, oldScrollX, oldScrollY));
                }
            }
        };

        // A view holds only one such listener, so this replaces any listener already set, and
        // unsubscribing clears whatever listener is set at that point.
        view.setOnScrollChangeListener(listener);

        subscriber.add(new MainThreadSubscription() {
            @Override
            public void onUnsubscribe() {
                view.setOnScrollChangeListener(null);
            }
        });
    }
}
