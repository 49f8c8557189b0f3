/*
 * Turns a View's drag callbacks into an RxJava 1 Observable. Subscribing installs an
 * OnDragListener that emits the events the predicate accepts, and unsubscribing removes that
 * listener.
 */
package unnamed;

import android.view.DragEvent;
import android.view.View;
import rx.Subscriber;
import rx.functions.Func1;
import rx.android.MainThreadSubscription;

public final class DragEventOnSubscribe implements rx.Observable.OnSubscribe<DragEvent> {

    public final View view;
    public final Func1<? super DragEvent, Boolean> predicate;

    public DragEventOnSubscribe(View view, Func1<? super DragEvent, Boolean> predicate) {
        this.view = view;
        this.predicate = predicate;
    }

    @Override
    public void call(final Subscriber<? super DragEvent> subscriber) {
        // View listeners must be set on the main thread, so subscribing from any other thread
        // fails here.
        RxBindingPreconditions.checkMainThread();

        final View.OnDragListener listener = new View.OnDragListener() {

            @Override
            public boolean onDrag(View v, DragEvent event) {
                if (predicate.call(event)) {
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onNext(event);
                    }
                    // Accepted events are consumed even after unsubscription. Returning false for
                    // rejected ones leaves them to the view's default handling.
                    return true;
                }
                return false;
            }

        };

        // This replaces any drag listener already on the view, so only the latest subscriber
        // receives events.
        view.setOnDragListener(listener);
        subscriber.add(new MainThreadSubscription() {
            @Override
            public void onUnsubscribe() {
                // MainThreadSubscription runs this on the main thread, which clears the listener
                // it installed.
                view.setOnDragListener(null);
            }
        });
    }
}
