/*
 * An RxJava operator that shifts each onNext and onCompleted by a fixed delay on a single Worker
 * of the given scheduler, while onError is scheduled without delay. Each subscription creates its
 * own worker, and the worker is added to the child so that unsubscribing the child also cancels
 * scheduled deliveries. A done flag stops any value or terminal event from reaching the child
 * after it has completed or failed.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.functions.Action0;

public final class DelayOperator<T> implements Observable.Operator<T, T> {
    public final long delay;
    public final TimeUnit unit;
    public final Scheduler scheduler;

    public DelayOperator(long delay, TimeUnit unit, Scheduler scheduler) {
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public Subscriber<? super T> call(final Subscriber<? super T> child) {
        final Scheduler.Worker w = scheduler.createWorker();
        child.add(w);
        final Subscriber<? super T> childS = new Subscriber<T>(child) {

            // Read and written only inside actions on worker w, and a worker runs its actions one
            // at a time, so the flag needs no locking.
            boolean done;

            @Override
            public void onCompleted() {
                w.schedule(new Action0() {
                    @Override
                    public void call() {
                        if (!done) {
                            done = true;
                            child.onCompleted();
                        }
                    }
                }, delay, unit);
            }

            @Override
            public void onError(final Throwable e) {
                // The error is scheduled with no delay, so it can overtake values still waiting.
                // For example, with a delay of 1s, a value at t=0 and an error at t=0.5, the error
                // is delivered at 0.5 and the value is dropped at 1.0 because done is already set.
                w.schedule(new Action0() {
                    @Override
                    public void call() {
                        if (!done) {
                            done = true;
                            child.onError(e);
                            w.unsubscribe();
                        }
                    }
                });
            }

            @Override
            public void onNext(final T t) {
                w.schedule(new Action0() {
                    @Override
                    public void call() {
                        if (!done) {
                            child.onNext(t);
                        }
                    }
                }, delay, unit);
            }
        };

        return childS;
    }
}
