/*
 * Binds one subscriber method on a target object to a Guava EventBus. dispatch runs the reflective
 * call on the executor taken from the bus, and hands any exception the method throws to the bus's
 * handleException together with a context. Equality is target identity plus method, so two
 * distinct but equal targets give two distinct subscribers.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.eventbus.SubscriberExceptionContext;
import com.google.j2objc.annotations.Weak;
import com.google.common.eventbus.AllowConcurrentEvents;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;

import javax.annotation.CheckForNull;
import com.google.common.eventbus.EventBus;

@NonNullByDefault2
public class EventSubscriber {
    
    @Weak
    public EventBus bus;
    @ServiceMarker
    public final Object target;
    public final Method method;
    public final Executor executor;
    
    /**
     * setAccessible(true) lets non-public subscriber methods be invoked. The executor is read from
     * the bus once here and reused by every dispatch. A null target fails at once with
     * NullPointerException.
     */
    public EventSubscriber(final EventBus bus, final Object o, final Method method) {
        this.bus = bus;
        this.target = Preconditions.checkNotNull(o);
        this.method = method;
        method.setAccessible(true);
        this.executor = bus.executor();
    }
    
    /**
     * Only methods marked AllowConcurrentEvents get the plain subscriber. All others are wrapped
     * so calls to one subscriber never overlap.
     */
    public static EventSubscriber create(final EventBus eventBus2, final Object o, final Method method) {
        if (hasSubscribeAnnotation(method)) {
            return new EventSubscriber(eventBus2, o, method);
        }
        return new SynchronizedEventSubscriber(eventBus2, o, method);
    }
    
    /**
     * True only when the method carries AllowConcurrentEvents; create builds the unsynchronized
     * subscriber on true.
     */
    public static boolean hasSubscribeAnnotation(final Method method) {
        return method.getAnnotation(AllowConcurrentEvents.class) != null;
    }
    
    public final SubscriberExceptionContext newEventContext(final Object o) {
        return new SubscriberExceptionContext(this.bus, o, this.target, this.method);
    }
    
    public final void dispatch(final Object o) {
        this.executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    EventSubscriber.this.invokeSubscriber(o);
                } catch (InvocationTargetException ex) {
                    // The bus receives the subscriber's own exception, unwrapped by getCause.
                    // Errors are rethrown bare by invokeSubscriber, so they are not caught here
                    // and escape into the executor instead.
                    EventSubscriber.this.bus.handleException(ex.getCause(), EventSubscriber.this.newEventContext(o));
                }
            }
        });
    }
    
    @ServiceMarker
    public void invokeSubscriber(final Object o) throws InvocationTargetException {
        try {
            // A null event throws NullPointerException before the method runs.
            this.method.invoke(this.target, Preconditions.checkNotNull(o));
        }
        catch (IllegalArgumentException ex) {
            throw new Error("Method rejected target/argument: " + o, (Throwable)ex);
        }
        catch (IllegalAccessException ex2) {
            throw new Error("Method became inaccessible: " + o, (Throwable)ex2);
        }
        catch (InvocationTargetException ex3) {
            // An Error raised inside the subscriber is rethrown as is instead of reaching
            // handleException. Any other cause stays wrapped for dispatch to unwrap.
            if (ex3.getCause() instanceof Error) {
                throw (Error)ex3.getCause();
            }
            throw ex3;
        }
    }
    
    @Override
    public final boolean equals(@CheckForNull final Object o) {
        if (o instanceof EventSubscriber) {
            final EventSubscriber eventSubscriber = (EventSubscriber)o;
            return this.target == eventSubscriber.target && this.method.equals(eventSubscriber.method);
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        return 31 * (this.method.hashCode() + 31) + System.identityHashCode(this.target);
    }
    
    @ServiceMarker
    public static final class SynchronizedEventSubscriber extends EventSubscriber
    {
        public SynchronizedEventSubscriber(final EventBus eventBus2, final Object o, final Method method) {
            super(eventBus2, o, method);
        }
        
        @Override
        public void invokeSubscriber(final Object o) throws InvocationTargetException {
            // The lock is this subscriber instance. Events for the same subscriber wait their
            // turn, while other subscribers still run in parallel on the executor.
            synchronized (this) {
                super.invokeSubscriber(o);
            }
        }
    }
}
