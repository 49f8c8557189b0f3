/*
 * Holds one swappable RxJava Subscription in a SequentialSubscription. setCurrent updates it,
 * which unsubscribes the previous one; unsubscribe cancels the current one and closes the
 * container.
 */
package unnamed;

import rx.internal.subscriptions.SequentialSubscription;
import rx.Subscription;

public final class SwitchableSubscription implements Subscription {
    public final SequentialSubscription subscription;

    public SwitchableSubscription() {
        this.subscription = new SequentialSubscription();
    }

    public Subscription getCurrent() {
        return this.subscription.current();
    }

    public void setCurrent(Subscription subscription) {
        // A null subscription is rejected with IllegalArgumentException before the held
        // subscription changes.
        if (subscription == null) {
            throw new IllegalArgumentException("Subscription can not be null");
        }
        this.subscription.update(subscription);

    }

    @Override
    public boolean isUnsubscribed() {
        return this.subscription.isUnsubscribed();
    }

    @Override
    public void unsubscribe() {
        this.subscription.unsubscribe();
    }
}
