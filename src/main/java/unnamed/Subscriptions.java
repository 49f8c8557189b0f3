package unnamed;

import rx.subscriptions.BooleanSubscription;
import rx.subscriptions.CompositeSubscription;
import java.util.concurrent.Future;
import rx.functions.Action0;
import rx.Subscription;

public final class Subscriptions {

    public Subscriptions() {
        throw new IllegalStateException("No instances!");
    }

    /**
     * Creates a Subscription that invokes the specified action when unsubscribed.
     * @param action the action to invoke
     * @return the subscription
     */
    public static Subscription fromAction(Action0 action) {
        // Runs the action when unsubscribed.
        return BooleanSubscription.create(action);
    }

    /**
     * Returns a Subscription that does nothing.
     * @return a Subscription that does nothing
     */
    public static Subscription empty() {
        // Holds no action, so unsubscribing it has no effect.
        return BooleanSubscription.create();
    }
    /**
     * Returns a composite Subscription.
     * @param subscriptions the subscriptions to group
     * @return a composite subscription
     */
    public static CompositeSubscription composite(Subscription... subscriptions) {
        return new CompositeSubscription(subscriptions);
    }
    /**
     * Returns a Subscription that unsubscribes the {@code Future} when unsubscribed.
     * @param f the Future to cancel
     * @return the new Subscription instance
     */
    public static Subscription fromFuture(Future<?> f) {
        return new FutureSubscription(f);
    }
    /**
     * Returns an unsubscribed Subscription.
     * @return an unsubscribed subscription.
     */
    public static Subscription unsubscribed() {
        // Shared singleton that always reports itself as unsubscribed.
        return UNSUBSCRIBED;
    }

    public static final Unsubscribed UNSUBSCRIBED = new Unsubscribed();

    public static final class Unsubscribed implements Subscription {

        @Override
        public boolean isUnsubscribed() {
            return true;
        }

        @Override
        public void unsubscribe() {
            // it's unsubscribed, no need to do anything
        }

    }

    /**
     * A Subscription that cancels a Future when unsubscribed.
     */
    public static final class FutureSubscription implements Subscription {
        public final Future<?> future;

        /**
         * The future must be non-null; both methods dereference it.
         */
        public FutureSubscription(Future<?> future) {
            this.future = future;
        }

        @Override
        public boolean isUnsubscribed() {
            // Reports unsubscribed only once the future is cancelled. A future that finished
            // normally still reads as subscribed.
            return future.isCancelled();
        }

        @Override
        public void unsubscribe() {
            // Passes true, so a running task is interrupted.
            future.cancel(true);
        }
    }
}
