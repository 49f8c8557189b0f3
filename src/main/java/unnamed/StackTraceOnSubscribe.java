/*
 * Wraps a Single's subscribe action so that errors carry the stack trace captured when the wrapper
 * was built. Each subscription hands the source a StackTraceSubscriber, which passes success
 * through unchanged and attaches an AssemblyStackTraceException to each error before forwarding
 * it.
 */
package unnamed;

import rx.internal.operators.OnSubscribeOnAssembly;
import rx.exceptions.AssemblyStackTraceException;
import rx.SingleSubscriber;

public final class StackTraceOnSubscribe<T> implements rx.Single.OnSubscribe<T> {

    public final rx.Single.OnSubscribe<T> source;

    public final String assemblyTrace;

    public static volatile boolean enabled;

    public StackTraceOnSubscribe(rx.Single.OnSubscribe<T> source) {
        this.source = source;
        // The trace is captured once, when the wrapper is built, not on each subscription.
        this.assemblyTrace = OnSubscribeOnAssembly.createStacktrace();
    }

    @Override
    public void call(SingleSubscriber<? super T> child) {
        source.call(new StackTraceSubscriber<T>(child, assemblyTrace));
    }

    public static final class StackTraceSubscriber<T> extends SingleSubscriber<T> {
        public final SingleSubscriber<? super T> child;

        public final String assemblyTrace;

        public StackTraceSubscriber(SingleSubscriber<? super T> child, String assemblyTrace) {
            this.child = child;
            this.assemblyTrace = assemblyTrace;
            // Adding itself to the child means that unsubscribing the child also unsubscribes this
            // wrapper.
            child.add(this);
        }

        @Override
        public void onSuccess(T t) {
            child.onSuccess(t);
        }

        @Override
        public void onError(Throwable e) {
            new AssemblyStackTraceException(assemblyTrace).attachTo(e);
            child.onError(e);
        }

    }

}
