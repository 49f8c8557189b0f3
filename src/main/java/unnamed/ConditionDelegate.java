/*
 * Implements Condition by forwarding every call to the condition returned by getDelegate, passing
 * back its result and any InterruptedException it throws. Subclasses supply only getDelegate, and
 * the class holds no state of its own, so waiting, signalling and timeout behaviour is entirely
 * the delegate's.
 */
package unnamed;

import java.util.Date;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;

@ForwardingApi
@ConcurrencyApi
public abstract class ConditionDelegate implements Condition {
    @Override
    public void await() throws InterruptedException {
        getDelegate().await();
    }

    @Override
    public void awaitUninterruptibly() {
        getDelegate().awaitUninterruptibly();
    }

    @Override
    public long awaitNanos(long nanos) throws InterruptedException {
        return getDelegate().awaitNanos(nanos);
    }

    @Override
    public boolean await(long time, TimeUnit unit) throws InterruptedException {
        return getDelegate().await(time, unit);
    }

    @Override
    public boolean awaitUntil(Date deadline) throws InterruptedException {
        return getDelegate().awaitUntil(deadline);
    }

    @Override
    public void signal() {
        getDelegate().signal();
    }

    @Override
    public void signalAll() {
        getDelegate().signalAll();
    }

    /**
     * Called again for every forwarded operation, so a thread that awaits and another that signals
     * meet only if this returns the same condition both times.
     */
    public abstract Condition getDelegate();
}
