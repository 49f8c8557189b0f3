/*
 * RxJava 1 scheduler whose workers run scheduled actions synchronously on the calling thread.
 * INSTANCE is shared, but each createWorker call returns a new worker with its own composite
 * subscription. Delayed scheduling ends in the same immediate path.
 */
package unnamed;

import rx.subscriptions.Subscriptions;
import java.util.concurrent.TimeUnit;
import rx.functions.Action0;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 立即执行的rxjava调度器
 */
public final class ImmediateScheduler extends rx.Scheduler {

    public static final ImmediateScheduler INSTANCE = new ImmediateScheduler();

    @Override
    public rx.Scheduler.Worker createWorker() {
        return new ImmediateWorker();
    }

    public final class ImmediateWorker extends rx.Scheduler.Worker implements Subscription {
        private final CompositeSubscription subscriptions = new CompositeSubscription();

        @Override
        public boolean isUnsubscribed() {
            return subscriptions.isUnsubscribed();
        }

        @Override
        public Subscription schedule(Action0 action) {
            // The action runs to completion before schedule returns, on the caller's thread, and
            // any exception it throws reaches the caller.
            action.call();
            // An already-unsubscribed subscription is returned because nothing is left pending to
            // cancel.
            return Subscriptions.unsubscribed();
        }

        @Override
        public Subscription schedule(Action0 action, long delayTime, TimeUnit unit) {
            // The due time is computed, but the action is still handed to schedule, which runs it at
            // once.
            long delay = ImmediateScheduler.this.now() + unit.toMillis(delayTime);
            return schedule(new ScheduledAction(action, this, delay));
        }

        @Override
        public void unsubscribe() {
            // After this, isUnsubscribed reports true; schedule itself does not consult that
            // state.
            subscriptions.unsubscribe();
        }
    }

}
