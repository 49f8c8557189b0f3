/*
 * Turns a View's hover events into an RxJava 1 source. Each subscription must start on the main
 * thread and installs a hover listener that forwards the MotionEvents the predicate accepts.
 * Because setOnHoverListener replaces any earlier listener, a later subscription on the same view
 * takes over. Unsubscribing clears the view's hover listener.
 */
package unnamed;

import rx.android.MainThreadSubscription;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import rx.Observable;
import rx.Subscriber;

public final class HoverOnSubscribe implements Observable.OnSubscribe<MotionEvent> {

    public final View view;
    public final RxMapper<? super MotionEvent, Boolean> predicate;

    public HoverOnSubscribe(View view, RxMapper<? super MotionEvent, Boolean> predicate) {
        this.view = view;
        this.predicate = predicate;
    }

    @Override
    public void call(final Subscriber<? super MotionEvent> subscriber) {
        RxBindingPreconditions.checkMainThread();

        View.OnHoverListener listener = new View.OnHoverListener() {
            @Override
            public boolean onHover(View view, @NonNull MotionEvent event) {
                // Accepted events are consumed (true) even after unsubscription, though they are
                // no longer delivered. Rejected events return false, so the view's normal hover
                // handling still runs.
                if (predicate.call(event)) {
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onNext(event);
                    }
                    return true;
                }
                return false;
            }
        };
        view.setOnHoverListener(listener);

        // MainThreadSubscription runs onUnsubscribe on the main thread, so the listener is cleared
        // there even when unsubscription happens on another thread.
        subscriber.add(new MainThreadSubscription() {
            @Override
            public void onUnsubscribe() {
                view.setOnHoverListener(null);
            }
        });
    }

}
