/*
 * Subscribes a child to the first Observable and switches it to the second one only if the first
 * completes without emitting anything. If the first emits at least one item, its completion
 * completes the child and the second is never subscribed. A shared ProducerArbiter carries the
 * child's outstanding demand across sources. A SwitchableSubscription registered with the child is
 * pointed at the current subscriber, and errors from either source go straight to the child.
 */
package unnamed;

import rx.internal.producers.ProducerArbiter;
import java.util.concurrent.atomic.AtomicInteger;
import rx.Producer;
import rx.Subscriber;

public final class OnSubscribeConcat<T> implements rx.Observable.OnSubscribe<T> {
    public final rx.Observable<? extends T> first;
    public final rx.Observable<? extends T> second;

    public OnSubscribeConcat(rx.Observable<? extends T> first, rx.Observable<? extends T> second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void call(Subscriber<? super T> child) {
        // The arbiter and switchable subscription are wired to the child before the first source
        // is subscribed, so the child's requests and unsubscription reach them before any item
        // flows.
        SwitchableSubscription switchable = new SwitchableSubscription();
        ProducerArbiter pa = new ProducerArbiter();
        ConcatSubscriber<T> sub = new ConcatSubscriber(child, switchable, pa, this.second);
        switchable.setCurrent(sub);
        child.add(switchable);
        child.setProducer(pa);
        sub.subscribeNext(this.first);
    }

    /**
     * Forwards everything from the second source to the child and counts each item against the
     * arbiter's demand.
     */
    public static final class ConcatFirstSubscriber<T> extends Subscriber<T> {
        public final Subscriber<? super T> child;
        public final ProducerArbiter arbiter;

        public ConcatFirstSubscriber(Subscriber<? super T> child, ProducerArbiter arbiter) {
            this.child = child;
            this.arbiter = arbiter;
        }

        @Override
        public void onCompleted() {
            this.child.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            this.child.onError(e);
        }

        @Override
        public void onNext(T t) {
            this.child.onNext(t);
            this.arbiter.produced(1L);
        }

        @Override
        public void setProducer(Producer p) {
            this.arbiter.setProducer(p);
        }
    }

    public static final class ConcatSubscriber<T> extends Subscriber<T> {
        public final Subscriber<? super T> child;
        public final SwitchableSubscription composite;
        public final ProducerArbiter arbiter;
        /**
         * Stays true until the first onNext, and onCompleted reads it to decide whether to fall
         * back to the second source.
         */
        public boolean isFirst = true;
        public final rx.Observable<? extends T> second;
        public final AtomicInteger wip;
        public volatile boolean subscribed;

        public ConcatSubscriber(Subscriber<? super T> child, SwitchableSubscription composite, ProducerArbiter arbiter, rx.Observable<? extends T> second) {
            this.child = child;
            this.composite = composite;
            this.arbiter = arbiter;
            this.second = second;
            this.wip = new AtomicInteger();
        }

        @Override
        public void onCompleted() {
            if (isFirst) {
                // nothing was emitted yet: continue with the second source
                if (!this.child.isUnsubscribed()) {
                    this.subscribed = false;
                    this.subscribeNext(null);
                }
            } else {
                this.child.onCompleted();
            }

        }

        @Override
        public void onError(Throwable e) {
            this.child.onError(e);
        }

        @Override
        public void onNext(T t) {
            this.isFirst = false;
            this.child.onNext(t);
            // Each delivered item lowers the outstanding request count, so a producer set on the
            // arbiter later is asked only for the remaining demand.
            this.arbiter.produced(1L);
        }

        @Override
        public void setProducer(Producer p) {
            this.arbiter.setProducer(p);
        }

        public void subscribeNext(rx.Observable<? extends T> next) {
            // Only the caller that raises wip from 0 runs the loop, and a reentrant call just adds
            // a pass. For example, the first source completes empty inside unsafeSubscribe and
            // onCompleted calls subscribeNext(null), so wip goes from 1 to 2 and that call
            // returns. Back here, next is already null and the decrement leaves 1, so a second
            // pass subscribes the second source before wip reaches 0.
            if (this.wip.getAndIncrement() == 0) {
                do {
                    if (this.child.isUnsubscribed()) {
                        return;
                    }

                    if (!this.subscribed) {
                        if (next == null) {
                            ConcatFirstSubscriber<T> fs = new ConcatFirstSubscriber(this.child, this.arbiter);
                            this.composite.setCurrent(fs);
                            this.subscribed = true;
                            this.second.unsafeSubscribe(fs);
                        } else {
                            this.subscribed = true;
                            next.unsafeSubscribe(this);
                            // Cleared so that a later pass subscribes the second source rather
                            // than this one again.
                            next = null;
                        }
                    }
                } while (this.wip.decrementAndGet() != 0);
            }

        }
    }
}
