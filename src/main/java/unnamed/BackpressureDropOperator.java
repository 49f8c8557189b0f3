/*
 * Drops items the downstream subscriber has not asked for, instead of buffering them. call() gives
 * the child a producer that only adds its requests to a shared counter, while the wrapping
 * subscriber asks upstream for everything. Each onNext then either forwards the item and lowers
 * the counter, or hands the item to the optional drop action. Completion and error reach the child
 * at most once.
 */
package unnamed;

import rx.internal.operators.BackpressureUtils;
import rx.plugins.RxJavaHooks;
import rx.functions.Action1;
import java.util.concurrent.atomic.AtomicLong;
import rx.Producer;
import rx.Subscriber;

public class BackpressureDropOperator<T> implements rx.Observable.Operator<T, T> {

    /**
     * Called with each dropped item; when null, dropped items are discarded without any call.
     */
    public final Action1<? super T> onDrop;

    public BackpressureDropOperator() {
        this(null);
    }
    
    public BackpressureDropOperator(Action1<? super T> onDrop) {
        this.onDrop = onDrop;
    }
    
    public static <T> BackpressureDropOperator<T> getInstance() {
        // The unchecked cast holds because the shared instance has no drop action and passes each
        // value through unchanged.
        return (BackpressureDropOperator<T>) Holder.INSTANCE;
    }
    
    public static final class Holder {
        public static final BackpressureDropOperator<Object> INSTANCE = 
                new BackpressureDropOperator<Object>();
    }

    @Override 
    public Subscriber<? super T> call(final Subscriber<? super T> child) {
        final AtomicLong requested = new AtomicLong();
        child.setProducer(new Producer() {

            @Override 
            public void request(long n) {
                // The helper caps the running total at Long.MAX_VALUE instead of letting it
                // overflow.
                BackpressureUtils.getAndAddRequest(requested, n);
            }
            
        });
        
        // Built on the child, so both share one subscription list and unsubscribing one reaches
        // the other.
        return new Subscriber<T>(child) {
            
            public boolean done;

            @Override 
            public void onStart() {
                // Upstream is unbounded; flow control happens only through the child's counter.
                request(Long.MAX_VALUE);
            }
            
            @Override 
            public void onCompleted() {
                if (!done) {
                    done = true;
                    child.onCompleted();
                }
            }

            @Override 
            public void onError(Throwable e) {
                if (!done) {
                    done = true;
                    child.onError(e);
                } else {
                    // An error that arrives after a terminal event goes to the global hook, not to
                    // the child.
                    RxJavaHooks.onError(e);
                }
            }

            @Override
            public void onNext(T t) {
                if (done) {
                    return;
                }
                // Example: the child requested 2 and three items arrive; the first two are
                // delivered and bring the counter to 0, and the third goes to the drop action.
                if (requested.get() > 0) {
                    child.onNext(t);
                    requested.decrementAndGet();
                } else {
                    Action1<? super T> drop = onDrop;
                    if (drop != null) {
                        try {
                            drop.call(t);
                        } catch (Throwable ex) {
                            // A throwing drop action does not end the stream; the exception and
                            // the item are passed to CrashReporter.reportError.
                            CrashReporter.reportError(ex, this, t);
                        }
                    }
                }
            }
            
        };
    }
}
