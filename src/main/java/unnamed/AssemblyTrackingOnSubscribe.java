/*
 * Wraps a Completable subscribe function so that each error reaching a subscriber carries the
 * stack trace captured when this wrapper was built. The trace is taken once in the constructor and
 * shared by every subscription made through this wrapper. Completion and subscription signals pass
 * through unchanged.
 */
package unnamed;

import rx.internal.operators.OnSubscribeOnAssembly;
import rx.exceptions.AssemblyStackTraceException;
import rx.Subscription;
import rx.CompletableSubscriber;

public final class AssemblyTrackingOnSubscribe<T> implements rx.Completable.OnSubscribe {
    public final rx.Completable.OnSubscribe source;
    public static volatile boolean debugEnabled;
    public final String assemblyTrace;

    public AssemblyTrackingOnSubscribe(rx.Completable.OnSubscribe source) {
        this.source = source;
        // The trace is captured at construction, where the Completable is assembled, not later at
        // subscribe time.
        assemblyTrace = OnSubscribeOnAssembly.createStacktrace();
    }

    @Override
    public void call(CompletableSubscriber s) {
        source.call(new AssemblyTrackingSubscriber(s, assemblyTrace));
    }

    public static final class AssemblyTrackingSubscriber implements CompletableSubscriber {

        public final CompletableSubscriber delegate;

        public final String trace;

        public AssemblyTrackingSubscriber(CompletableSubscriber delegate, String trace) {
            this.delegate = delegate;
            this.trace = trace;
        }

        @Override
        public void onCompleted() {
            delegate.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            // The trace is attached to the incoming throwable itself before forwarding, so
            // downstream receives the same exception object with the assembly trace added.
            new AssemblyStackTraceException(trace).attachTo(e);
            delegate.onError(e);
        }

        @Override
        public void onSubscribe(Subscription hs) {
            delegate.onSubscribe(hs);
        }

    }

}
