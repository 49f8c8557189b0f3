package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;
import rx.Subscription;
import rx.SingleSubscriber;
import rx.CompletableSubscriber;
import rx.plugins.RxJavaHooks;

/**
 * Emits the value of the source unless the Completable terminates first.
 * @param <T> the value type of the source
 */
public final class TakeUntilSingle<T> implements rx.Single.OnSubscribe<T> {

    /**
     * The source to emit the value from.
     */
    public final rx.Single.OnSubscribe<T> source;
    /**
     * The Completable to stop the signalling.
     */
    public final rx.Completable until;

    public TakeUntilSingle(rx.Single.OnSubscribe<T> source, rx.Completable until) {
        this.source = source;
        this.until = until;
    }

    @Override
    public void call(SingleSubscriber<? super T> s) {
        TakeUntilSubscriber<T> parent = new TakeUntilSubscriber<T>(s);
        // Adding parent to s lets unsubscribing downstream also release everything parent holds.
        s.add(parent);
        // The parent is handed to until before the source is called.
        until.subscribe(parent);
        source.call(parent);
    }

    public static final class TakeUntilSubscriber<T> extends SingleSubscriber<T> implements CompletableSubscriber {

        public final SingleSubscriber<? super T> downstream;

        public final AtomicBoolean done;

        public TakeUntilSubscriber(SingleSubscriber<? super T> downstream) {
            this.downstream = downstream;
            this.done = new AtomicBoolean();
        }

        @Override
        public void onSuccess(T value) {
            // Only the first of success, completion or error reaches downstream. Unsubscribing
            // first releases the other side.
            if (done.compareAndSet(false, true)) {
                unsubscribe();
                downstream.onSuccess(value);
            }
        }

        @Override
        public void onCompleted() {
            // until finishing first counts as cancellation and reaches downstream as a
            // CancellationException error.
            onError(new CancellationException("Single::takeUntil(Completable) - Stream was canceled before emitting a terminal event."));
        }

        @Override
        public void onError(Throwable e) {
            if (done.compareAndSet(false, true)) {
                unsubscribe();
                downstream.onError(e);
            } else {
                // Errors that arrive after the terminal event go to RxJavaHooks instead of
                // downstream.
                RxJavaHooks.onError(e);
            }
        }

        @Override
        public void onSubscribe(Subscription d) {
            // Added so that unsubscribe also cancels these subscriptions.
            add(d);
        }
    }
}
