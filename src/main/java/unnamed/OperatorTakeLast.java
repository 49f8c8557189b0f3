/*
 * RxJava operator that passes on only the last count items of a source. Items are kept in a
 * bounded deque as they arrive. When the source completes, the buffer is drained to the child as
 * the child requests more, through BackpressureUtils, which shares the requested counter.
 */
package unnamed;

import rx.internal.operators.BackpressureUtils;
import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicLong;

import rx.internal.operators.NotificationLite;
import rx.Producer;
import rx.Subscriber;

public final class OperatorTakeLast<T> implements rx.Observable.Operator<T, T> {

    public final int count;

    public OperatorTakeLast(int count) {
        // Zero is allowed and yields only completion.
        if (count < 0) {
            throw new IndexOutOfBoundsException("count cannot be negative");
        }
        this.count = count;
    }

    @Override
    public Subscriber<? super T> call(final Subscriber<? super T> subscriber) {
        final TakeLastSubscriber<T> takeLastSubscriber = new TakeLastSubscriber<T>(subscriber, count);
        // Ties the inner subscriber to the child, so unsubscribing the child also unsubscribes
        // upstream.
        subscriber.add(takeLastSubscriber);
        subscriber.setProducer(new Producer() {

            @Override
            public void request(long n) {
                takeLastSubscriber.request2(n);
            }

        });
        return takeLastSubscriber;
    }

    public static final class TakeLastSubscriber<T> extends Subscriber<T> implements RxMapper<Object, T> {

        public final Subscriber<? super T> child;
        public final int count;
        public final AtomicLong requested;
        public final ArrayDeque<Object> buffer;

        public TakeLastSubscriber(Subscriber<? super T> child, int count) {
            this.child = child;
            this.count = count;
            this.requested = new AtomicLong();
            this.buffer = new ArrayDeque<Object>();
        }

        @Override
        public T call(Object last) {
            // The drain uses this to unwrap each stored NotificationLite entry before handing it
            // to the child.
            return NotificationLite.getValue(last);
        }

        @Override
        public void onCompleted() {
            BackpressureUtils.postCompleteDone(requested, buffer, child, this);
        }

        @Override
        public void onError(Throwable e) {
            // Buffered items are discarded, so an error emits none of them.
            buffer.clear();
            child.onError(e);
        }

        @Override
        public void onNext(T value) {
            if (count == 0) {
                return;
            }
            // With count 2 and items a, b, c, the oldest item is polled when c arrives, leaving b
            // and c.
            if (buffer.size() == count) {
                buffer.poll();
            }
            buffer.offer(NotificationLite.next(value));
        }

        public void request2(long n) {
            if (n > 0) {
              BackpressureUtils.postCompleteRequest(requested, n, buffer, child, this);
            }
        }
    }
}
